/*
 * Screen is a minimal subclass of BaseActivity3 with a FrameLayout binding. Each test instance
 * builds it through Robolectric's lifecycle, so the tests exercise the base class's own behaviour.
 * safeApiCall is checked on a success, an HTTP error and a thrown IOException, by its result and
 * the latest toast. storeNecessaryInfoV2 is checked through FieldValue, userRollAccess and
 * PreferenceManager.
 */
package bd.com.banglalink.retailerapp.ui.activities

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import bd.com.banglalink.retailerapp.data.LoginResponseV5
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.roleItopUpSales
import bd.com.banglalink.retailerapp.utils.roleScSales
import bd.com.banglalink.retailerapp.utils.roleSimSales
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivity3Test {

    class Screen : BaseActivity3<Screen.Binding>() {
        class Binding(private val view: FrameLayout) : ViewBinding {
            override fun getRoot() = view
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate, because an AppCompat activity needs an AppCompat theme,
            // and the test application supplies none.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun getViewBinding() = Binding(FrameLayout(this))
        /**
         * Nothing to set up; the tests use only what the base class provides.
         */
        override fun onViewReady(savedInstanceState: Bundle?) {}
    }

    /**
     * setup() drives the activity through create, start and resume, so the screen and its scope
     * are live before any test body runs.
     */
    private val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

    /** Runs [call] through safeApiCall in the screen's scope and returns what the screen got. */
    private fun <T : Any> callSafely(call: suspend () -> Response<T>): T? {
        var result: T? = null
        // The job runs in the screen's scope. Its work posted to the main looper only advances
        // when the loop below idles the looper.
        val job = screen.scope.launch { result = screen.safeApiCall(call, "test call") }
        // Polls rather than joining: blocking the test thread on the job would stop the main
        // looper that the job needs.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more idle runs anything the job posted as it finished, before the result and any
        // toast are checked.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun safeApiCallGivesTheBodyOfASuccessfulReply() {
        assertEquals("body", callSafely { Response.success("body") })
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun safeApiCallTurnsAnHttpErrorIntoNullAndShowsItsMeaning() {
        // A 404 with an empty body gives a null result, and the toast text ends with the status's
        // meaning, Not found.
        assertNull(callSafely { Response.error<String>(404, "".toResponseBody(null)) })
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Not found"))
    }

    @Test
    fun safeApiCallTurnsANetworkFailureIntoNullAndShowsTheFailure() {
        // The exception's own message ends the toast text.
        assertNull(callSafely<String> { throw IOException("Failed to connect to /127.0.0.1") })
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Failed to connect to /127.0.0.1"))
    }

    @Test
    fun theRolesOfALoginDecideWhatTheScreensOffer() {
        PreferenceManager.init(screen)
        // roleAccess is a comma-separated list. The checks below expect 1,11,16 to include
        // roleItopUpSales and roleSimSales but not roleScSales.
        screen.storeNecessaryInfoV2(login(roleAccess = "1,11,16"))

        // As HomeActivityNew and SalesSectionAdapter check them
        assertTrue(FieldValue.roleAccess.contains(roleItopUpSales))
        assertTrue(FieldValue.roleAccess.contains(roleSimSales))
        assertFalse(FieldValue.roleAccess.contains(roleScSales))
        assertTrue(FieldValue.isPrimary)
        // and as the next start reads them back
        assertEquals(listOf("1", "11", "16"), screen.userRollAccess)
        assertTrue(PreferenceManager.isLoggedIn)
    }

    private fun login(roleAccess: String) = LoginResponseV5(
        sessionToken = "", sessionTokenNew = "token", isAuthenticate = true, authenticationMessage = "",
        userName = "", password = "", deviceId = "", hasUpdate = false, minimumScore = "",
        optionalMinimumScore = "", maximumRetry = "", roleAccess = roleAccess, channelId = 0, channelName = "",
        inventoryId = 0, centerCode = "C1", otp = "", retailerCode = "R1", regionCode = "", regionName = "",
        isPrimary = true, isRegistered = true
    )
}
