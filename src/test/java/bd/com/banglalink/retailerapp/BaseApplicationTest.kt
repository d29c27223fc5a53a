package bd.com.banglalink.retailerapp

import android.provider.Settings
import bd.com.banglalink.retailerapp.data.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @Test
    fun onCreateStoresTheDeviceId() {
        // Robolectric has created the manifest's application and run its onCreate before this, on a
        // device that has no ANDROID_ID yet.
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        assertEquals("No DeviceID found", PreferenceManager.deviceId)

        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "3f6a0c9b2d71e845")
        app.onCreate()

        assertEquals("3f6a0c9b2d71e845", PreferenceManager.deviceId)
    }
}
