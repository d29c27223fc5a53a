/*
 * All tests share one StubServer, started once for the class with the recharge replies and handed
 * to Start.useStandIn. They drive the app through ProgramDriver using view id names, visible texts
 * and step commands. openRecharge is the common start: it opens the recharge screen from the home
 * FAB, fills the first row with a number and 50, then adds a row. Later steps therefore address
 * that second row with the :1 suffix. Results are checked through the current activity, its views
 * and toasts, and the requests the server recorded.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.ui.adapters.recharge.MultiRechargeResponseAdapter
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import start.ProgramDriver
import start.Start
import stubs.StubServer
import java.nio.file.Paths

/**
 * The recharge screens against the stand-in with the recharge replies: the home FAB's with several rows, a scanned
 * code's, the deno report, and the plain recharge screen's rows.
 */
@RunWith(RobolectricTestRunner::class)
class MultiRechargeTest {

    private fun openRecharge(): ProgramDriver {
        val driver = ProgramDriver.loggedIn()
        driver.click("fabRecharge")
        driver.type("etMobileNumber", "01912345678")
        driver.type("etTaka", "50")
        driver.click("imvAdd")
        return driver
    }

    @Test
    fun twoRowsOnePostpaidGoThroughTheReviewAndPinToOneMultiRecharge() {
        val driver = openRecharge()
        driver.type("etMobileNumber:1", "01987654321")
        // Switches the second row's number type. The regex below then expects paymentType 2 for
        // this row and 1 for the first.
        driver.step("check sbMSISDNType:1 true")
        driver.step("tab tabLayoutMulti 1")
        // Clicked by its text, an offer in the tab opened above; it becomes the second row's
        // amount.
        driver.click("Tk 149")
        driver.click("btnPayMulti")
        assertEquals(MultiRechargeReviewActivity2::class.java, driver.current.javaClass)

        driver.type("etRetailerPin", "1234")
        driver.click("btnConfirm")

        // The last recorded request whose text contains /MultiEvRecharge. last throws if none was
        // sent, which fails the test.
        val request = stub.requests().last { "/MultiEvRecharge" in it }
        // The regex fixes the order of the rows. The first row's number with 50 and paymentType 1
        // must come before the second row's number with 149 and paymentType 2. The request itself
        // serves as the assertion message.
        assertTrue(request, Regex("01912345678\",\"amount\":\"50\".*\"paymentType\":1.*01987654321\",\"amount\":\"149\".*\"paymentType\":2").containsMatchIn(request))
        // The result is shown in a dialog fragment found by its tag. The items of its adapter give
        // the numbers that were listed.
        val status = (driver.current as FragmentActivity).supportFragmentManager.findFragmentByTag("CustomListViewDialogFragment") as DialogFragment
        val listed = status.requireView().findViewById<RecyclerView>(R.id.rvContacts).adapter as MultiRechargeResponseAdapter
        assertEquals(listOf("01912345678", "01987654321"), listed.items.map { it.msisdn })
    }

    @Test
    fun anIrisOfferOfTheSecondRowIsReviewedWithItsNumber() {
        val driver = openRecharge()
        driver.type("etMobileNumber:1", "01987654321")
        // imvIRIS:1 is the second row's icon, so the review screen must get that row's number and
        // not the first.
        driver.click("imvIRIS:1")
        driver.click("Tk 229")
        assertEquals(RechargeReviewActivityForIrish2::class.java, driver.current.javaClass)
        assertEquals("01987654321", driver.current.intent.getStringExtra("msisdn"))
    }

    @Test
    fun aRowWithoutANumberIsNamedOnPay() {
        val driver = openRecharge()
        // The row added by openRecharge has no number, so paying keeps the screen open and toasts
        // the msisdn warning.
        driver.click("btnPayMulti")
        assertEquals(MultiRechargeActivity::class.java, driver.current.javaClass)
        // endsWith allows for text in front of the warning in the toast.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().endsWith(driver.current.getString(R.string.warning_msisdn)))
    }

    @Test
    fun aScannedNumberOpensTheRechargeScreenWithIt() {
        val driver = ProgramDriver.loggedIn()
        driver.click("QR iTopUp")
        // grant and scan are driver steps. The scanned text is a number, which is expected in the
        // first row's field.
        driver.step("grant CAMERA")
        driver.step("scan 01912345678")
        assertEquals(MultiRechargeActivity::class.java, driver.current.javaClass)
        assertEquals("01912345678", (driver.find("etMobileNumber") as EditText).text.toString())
    }

    @Test
    fun denoNamesAnEmptyAmountAndReportsATopDenomination() {
        val driver = ProgramDriver.loggedIn()
        driver.click("Menu")
        driver.click("tvDeno")
        driver.click("imvNext")
        // Pressing next with the amount empty sets the field's error to the amount warning instead
        // of moving on.
        assertEquals(driver.current.getString(R.string.warning_amount), (driver.find("tilAmount") as TextInputLayout).error)
        // Choosing the second top denomination sends /DenoReportDetails, whose reply supplies the
        // report texts checked below.
        driver.step("item rvTopThreeDeno 1")
        assertTrue(stub.requests().last().contains("/DenoReportDetails"))
        assertTrue(driver.texts().containsAll(listOf("Transactions this month", "37")))
    }

    @Test
    fun upClosesTheContactListWithNoNumberChosen() {
        val driver = ProgramDriver.loggedIn()
        driver.click("fabRecharge")
        driver.click("imvContact")
        assertEquals(ContactListActivity::class.java, driver.current.javaClass)
        // The up button returns without a choice, so the number field stays empty.
        driver.step("menu home")
        assertEquals(MultiRechargeActivity::class.java, driver.current.javaClass)
        assertEquals("", (driver.find("etMobileNumber") as EditText).text.toString())
    }

    @Test
    fun aRowOfTheRechargeScreenIsRemovedByItsIcon() {
        // A plain driver with no login, started directly on RechargeActivity.
        val driver = ProgramDriver()
        driver.start(Intent(RuntimeEnvironment.getApplication(), RechargeActivity::class.java))
        driver.click("tvAddAnother")
        driver.type("etMobileNumber:1", "01987654321")
        // Removing row 0 leaves the added row, whose number is then the first etMobileNumber that
        // find returns.
        driver.click("imvRemove:0")
        assertEquals(1, (driver.find("llDynamicSection") as ViewGroup).childCount)
        assertEquals("01987654321", (driver.find("etMobileNumber") as EditText).text.toString())
    }

    companion object {
        private lateinit var stub: StubServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // Started once for the class, so all tests share one server and its request log.
            // stub.requests() therefore also holds earlier tests' requests, which is why the
            // checks look only at the last ones.
            stub = StubServer.start(Paths.get(MultiRechargeTest::class.java.getResource("/replies/recharge.json")!!.toURI()))
            Start.useStandIn(stub)
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = stub.stop()
    }
}
