/*
 * Wraps a FusedLocationProviderClient to read the last known location and to start or stop
 * periodic updates. Those updates go to the LocationCallback passed to the constructor.
 * fusedLocationClient is lateinit and is not assigned in this class, so it must be set before any
 * method that uses it. Otherwise the access throws UninitializedPropertyAccessException.
 * getLocationFromDevice asks for the last location only when GPS is enabled and, on API 23 and
 * later, only when both fine and coarse permissions are granted. startLocationUpdates and
 * stopLocationUpdates register and remove the same callback object.
 */
package bd.com.banglalink.retailerapp.ui.activities.device_registration

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest

class MyCurrentLocation (private val mContext: Context,
                         private val locationCallback: LocationCallback //update location callback
) {

    lateinit var fusedLocationClient: FusedLocationProviderClient

    private fun getLocationFromDevice() {
        val locationManager: LocationManager =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // If the GPS provider is off, the method returns without asking for any location.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // after api level 23
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both fine and coarse location permissions must be granted before locationCall
                // runs.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationCall()
                }
            } else {
                locationCall()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun locationCall() {
        val mLocationManager =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The last known location can be null, for example when none is cached. In that case the
        // listener does nothing.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.also {
                val longitude = it.longitude
                val latitude = it.latitude
            }
        }
    }

    //this method responsible for accessing location updates
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // This returns early only when both permissions are denied. Holding either one is enough
        // to request updates, unlike getLocationFromDevice, which needs both.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val mLocationRequest = LocationRequest()
        // Updates are requested every 120000 ms (2 minutes) at high-accuracy priority. They may
        // arrive as often as every 60000 ms (1 minute), and they are delivered on the main looper.
        mLocationRequest.interval = 120000
        mLocationRequest.fastestInterval = 60000
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        fusedLocationClient.requestLocationUpdates(
            mLocationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }
    // stop location updates
    private fun stopLocationUpdates() {
        // This removes the same callback instance that was passed to requestLocationUpdates, which
        // is how the client matches the registration to stop.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
