/*
 * Robolectric test of the OTP screen with no prior login. It stores an iTopUp number, opens
 * OTPVerificationActivity and asks for a new OTP. It waits for the login request, types the OTP
 * from the stub's reply, and expects the password step of secondary device registration to open
 * with the stored number. The class's stub server is started once with a single Security/Login
 * reply and stopped after the tests.
 */
package start

import android.content.ComponentName
import android.content.Intent
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.ui.activities.device_registration.EnterPassForSecDeviceRegActivity
import bd.com.banglalink.retailerapp.ui.activities.login.OTPVerificationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer

/** Registration of this device as a secondary one after an OTP login, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OtpRegistrationTest {

    @Test
    fun theVerifiedOtpLeadsToThePasswordStepForTheRegisteredNumber() {
        // A plain driver, not loggedIn(), so the OTP screen is the first activity on the stack.
        val driver = ProgramDriver()
        // Stored before the activity starts; the last assertion expects this same number in the
        // next screen's bundle.
        PreferenceManager.retaileriTopUpNo = "01900000001"
        driver.start(Intent().setComponent(ComponentName(RuntimeEnvironment.getApplication(), OTPVerificationActivity::class.java)))
        driver.click("tvSendNewOTP")
        // A person types the OTP once it has come: the login's reply brings it (and empties the field).
        driver.await("the OTP's request") { stub.requests().firstOrNull { it.contains("/Security/Login") } }
        // Lets the reply's handling run first; typing earlier could have the reply empty the field
        // afterwards.
        driver.settle()
        driver.type("etOTP", "123456")
        driver.click("btnLogin")

        assertEquals(EnterPassForSecDeviceRegActivity::class.java, driver.current.javaClass)
        // The number arrives under "iTopNo" inside the intent's "bundle" extra.
        assertEquals("01900000001", driver.current.intent.getBundleExtra("bundle")!!.getString("iTopNo"))
    }

    companion object {
        private lateinit var stub: StubServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // The reply's oTP equals the "123456" the test types.
            stub = Start.standIn(mapOf("Security/Login" to """{"sessionToken": "session-1", "isAuthenticate": true, "roleAccess": "1,11", "centerCode": "C01", "oTP": "123456"}"""))
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = stub.stop()
    }
}
