package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * The device's last known position, read once when made: from GPS if it has one, else from the
 * network provider. canGetLocation() is false without the location permission or with both
 * providers off; then latitude_2 and longitude_2 are null.
 */
class GpsTracker(context: Context) {
    private var canGet = false
    private val location: Location? = lastKnownLocation(context)

    val latitude_2: Double? get() = location?.latitude
    val longitude_2: Double? get() = location?.longitude

    fun canGetLocation(): Boolean = canGet

    private fun lastKnownLocation(context: Context): Location? {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        if (!granted || providers.isEmpty()) return null
        canGet = true
        return try {
            providers.firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        } catch (e: SecurityException) {
            null
        }
    }
}
