package bd.com.banglalink.retailerapp.data

import android.app.Application
import android.app.QueuedWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceManagerTest {

    @Test
    fun loginStateAndLanguageOutliveTheProcess() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.init(app)
        PreferenceManager.isLoggedIn = true
        PreferenceManager.currentLanguage = "Bangla"
        PreferenceManager.currentLanguageCode = "bn"

        restartProcess()
        PreferenceManager.init(app)

        assertTrue(PreferenceManager.isLoggedIn)
        assertEquals("Bangla", PreferenceManager.currentLanguage)
        assertEquals("bn", PreferenceManager.currentLanguageCode)
    }

    /**
     * What a new process has: only the preference file on disk. apply() writes it in the background,
     * so wait for that, then drop the framework's in-memory copies so the next read parses the file.
     */
    private fun restartProcess() {
        QueuedWork.waitToFinish()
        Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache").apply { isAccessible = true }.set(null, null)
    }
}
