/*
 * Sets up process-wide state at startup: preferences, analytics, a process lifecycle observer and
 * the device id, then starts TooLargeTool logging. The observer sets BaseActivity3.isAppVisible
 * and reports foreground or background to GAnalytics when the whole app starts or stops, not each
 * activity.
 */
package bd.com.banglalink.retailerapp

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3

import com.gu.toolargetool.TooLargeTool

class BaseApplication : Application(), LifecycleObserver {
    override fun onCreate() {
        super.onCreate()
        Log.d("Awww", "onCreate")

        // PreferenceManager is initialised first so it is ready before deviceId is written to it.
        PreferenceManager.init(this)
        GAnalytics.initialize(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
        PreferenceManager.deviceId = getDeviceID()

        TooLargeTool.startLogging(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate so classes from secondary dex files can load for the startup code.
        MultiDex.install(this)
    }

    /**
     * As a field initializer this exists before onCreate registers it.
     */
    var lifecycleEventObserver: LifecycleEventObserver = LifecycleEventObserver { _, event ->
        when(event){
            Lifecycle.Event.ON_START -> {
                BaseActivity3.isAppVisible = true
                Log.d("isAppVisible","App in foreground ${BaseActivity3.isAppVisible}")
                GAnalytics.appForegroundEvent()
            }
            Lifecycle.Event.ON_STOP -> {
                BaseActivity3.isAppVisible = false
                Log.d("isAppVisible", "App in background ${BaseActivity3.isAppVisible}")
                GAnalytics.appBackgroundEvent()
            }
            else -> {
            }
        }
    }

    /**
     * Returns the platform ANDROID_ID, or a fixed fallback text if the lookup throws.
     */
    fun getDeviceID(): String {
        return try {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }
        catch (e: Exception) {
            "No DeviceID found"
        }
    }
}
