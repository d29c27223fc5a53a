/*
 * Robolectric tests drive the app from its launcher activity through a ProgramDriver, against a
 * StubServer whose response for each endpoint path a test sets with put before starting. The
 * server is created once for the class and stopped after the last test, so all tests share it.
 * startSplash sets the registration preference before launching, and that choice sends the splash
 * to number entry or to login. The assertions check the current activity, widget state, shown
 * texts, the latest toast and the requests the server recorded.
 */
package start

import android.content.ComponentName
import android.content.Intent
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.ui.activities.device_registration.EnterITopUpNumberActivity
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity
import bd.com.banglalink.retailerapp.ui.fragments.HomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import java.nio.file.Path

/** The program's start against the stand-in with the sample data: splash, registration, login, home, a campaign. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Starts the splash; a [registered] device has registered its number on an earlier run. */
    private fun startSplash(registered: Boolean = false): ProgramDriver {
        val driver = ProgramDriver()
        // This is set before start because the splash branches on it: false leads to
        // EnterITopUpNumberActivity and true leads to LoginActivity, as the tests assert.
        PreferenceManager.isRegTheDevice = registered
        driver.start(Intent().setComponent(ComponentName(RuntimeEnvironment.getApplication(), Start.LAUNCHER)))
        return driver
    }

    @Test
    fun newDeviceGoesFromSplashToRegistration() {
        val driver = startSplash()
        assertEquals(EnterITopUpNumberActivity::class.java, driver.current.javaClass)
        // Next waits for a valid number.
        assertFalse(driver.find("btnNext").isEnabled)
    }

    @Test
    fun registeredDeviceLogsInAndReachesHome() {
        // The login body comes from the sample file, so the store name and balance asserted below
        // must match that file.
        stub.put("Security/Login", sampleLogin)
        val driver = startSplash(registered = true)
        assertEquals(LoginActivity::class.java, driver.current.javaClass)

        driver.type("etRetailerITopNo", "01900000001")
        driver.type("etPassword", "secret12")
        driver.click("btnLogin")

        val home = driver.current as HomeActivityNew
        // The navigation fragment's own child manager holds the visible destination, and the !!
        // throws if home has no primary navigation fragment.
        val shown = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue(shown is HomeFragment)
        assertTrue(driver.texts().containsAll(listOf("Rahim Store", "Tk 15230.50")))
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        stub.put("Security/Login", """{"isAuthenticate": false, "authenticationMessage": "Wrong password", "isRegistered": true}""")
        val driver = startSplash(registered = true)
        driver.type("etRetailerITopNo", "01900000001")
        driver.type("etPassword", "wrong123")
        driver.click("btnLogin")

        assertEquals(LoginActivity::class.java, driver.current.javaClass)
        assertEquals("\u2716 Wrong password", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageSwitchOnLoginShowsItInBanglaAndBack() {
        // No login response is put here, since the test never leaves the login screen; each click
        // on sbLanguage switches the language.
        val driver = startSplash(registered = true)
        driver.click("sbLanguage")
        assertTrue(driver.texts().contains("আপনার রিটেইলার অ্যাকাউন্টে লগ ইন করুন"))
        driver.click("sbLanguage")
        assertTrue(driver.texts().contains("Log in to your retailer account"))
    }

    @Test
    fun enrollingInACampaignFromTheMenuSendsTheEnrollmentAndConfirmsIt() {
        stub.put("Security/Login", sampleLogin)
        val driver = startSplash(registered = true)
        // Each string is one driver step: an action, a view id and, for type and item, an
        // argument.
        listOf("type etRetailerITopNo 01900000001", "type etPassword secret12", "click btnLogin", "click menuFragment",
            "click tvCampaign", "item rvCampaignListing 0", "click btnEnrollNow").forEach(driver::step)

        // Enrollment is checked on the recorded requests: one must name the CampaignEnroll path
        // and carry campaignId C101.
        assertTrue(stub.requests().any { "/CampaignEnroll " in it && "\"campaignId\":\"C101\"" in it })
        assertEquals("\u2714 You are enrolled in the campaign", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /**
         * This relative path resolves against the working directory of the test run.
         */
        private val data = Path.of("stubs/server/data/start.json")
        private val sampleLogin = com.google.gson.JsonParser.parseString(data.toFile().readText()).asJsonObject["Security/Login"].toString()
        private lateinit var stub: StubServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // If a test runs before this, the lateinit stub throws when it is read.
            stub = Start.standIn()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = stub.stop()
    }
}
