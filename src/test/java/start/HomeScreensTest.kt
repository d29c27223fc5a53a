/*
 * Robolectric tests that log in through ProgramDriver and then open screens reached from the home
 * screen. Each test checks what a screen shows and the JSON bodies the app sent to the stub
 * server. One server is shared by the whole class: startStandIn builds it once with the replies of
 * home-screens.json and sets three system properties, and stopStandIn stops it after the last
 * test. A test that needs another reply calls stub.put before logging in. Some tests put the
 * start.json reply back in a finally block, so later tests see the sample data again.
 */
package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.ui.activities.best_practices.AddBestPracticeActivity
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.activities.lifting.LiftingActivity
import bd.com.banglalink.retailerapp.ui.activities.lms.LMSLandingActivity
import bd.com.banglalink.retailerapp.ui.activities.profile.EditProfileActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.RechargeActivity2
import bd.com.banglalink.retailerapp.ui.activities.retailer_complain.ComplainHistoryActivity
import bd.com.banglalink.retailerapp.ui.activities.retailer_complain.RetailerComplainActivity
import bd.com.banglalink.retailerapp.ui.activities.retailer_complain.RetailerFeedbackActivity
import bd.com.banglalink.retailerapp.ui.fragments.flash_pop_up.CustomDialogFragmentForVariousAction
import bd.com.banglalink.retailerapp.ui.fragments.inbox.CustomDialogFragmentNotificationDetails
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentRetailerPin
import bd.com.banglalink.retailerapp.ui.fragments.stock.StockDetailsFragment
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import java.io.File
import java.util.Calendar

/** Screens reached from the home screen after login, against the stand-in with the sample data and replies/home-screens.json. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    /**
     * Each call builds a new ProgramDriver and logs in from the launcher with the sample number
     * and password, so every test begins on the home screen with its own activity stack.
     */
    private fun home(): ProgramDriver {
        return ProgramDriver.loggedIn()
    }

    /** Opens the screen as its menu entry does, then takes the person's [steps] on it. */
    private fun ProgramDriver.on(screen: Class<out Activity>, vararg steps: String) {
        // The intent is built from the current activity, so the screen goes on top of the driver's
        // stack, and start() settles until the program is quiet before any step runs.
        start(Intent(current, screen))
        // Each string is one steps-file line run by ProgramDriver.step, in the order given; for
        // example "select spOperator 1" chooses spinner entry 1.
        steps.forEach(::step)
    }

    /**
     * Looks only in the current activity's own fragment manager. It gives null when no fragment
     * carries that tag, which is how tests check that a dialog closed. It throws if the activity
     * is not an AppCompatActivity.
     */
    private fun ProgramDriver.dialog(tag: String) =
        (current as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** The fragments of the current activity, those inside others among them. */
    private fun ProgramDriver.fragments() = (current as AppCompatActivity).supportFragmentManager.all()

    /**
     * A recorded request matches when it holds a slash, the path and then a space, so "Lifting"
     * matches "/Lifting " but not "/LiftingHistory ".
     */
    private fun requests(path: String) = stub.requests().filter { it.contains("/$path ") }

    /** The sample data's replies, by path, for putting back what a test changed. */
    private fun startData() = JsonParser.parseString(File("stubs/server/data/start.json").readText()).asJsonObject

    /**
     * The SC Stock tile shows its details one level down, inside the home fragment's child
     * navigation.
     */
    @Test
    fun scStockTileOpensTheDetailsOfTheScStockLoaded() {
        val driver = home()
        driver.click("SC Stock")

        // The !! fails the test if the activity has no primary navigation fragment. The inner
        // lookup may be null, and the "is" check below rejects that.
        val shown = (driver.current as AppCompatActivity).supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue(shown is StockDetailsFragment)
        // single() fails unless exactly one GetStockDetails request was sent, and that one must
        // ask for item code 1.
        assertTrue(requests("GetStockDetails").single().contains("\"itemCode\":\"1\""))
    }

    @Test
    fun homeTakesAOneWordStockTimeAndSettingsWithNoAdvertisementFlag() {
        val start = startData()
        // deepCopy leaves the parsed start.json untouched, so the finally block below can put back
        // the unchanged reply.
        val stock = start["GetStockSummary"].deepCopy().asJsonObject
        // Every stock entry gets the one-word time, not just the first.
        stock["data"].asJsonArray.forEach { it.asJsonObject.addProperty("updateTime", "Today") }
        val settings = start["GetAppSettingsV2"].deepCopy().asJsonObject.apply { getAsJsonObject("data").remove("hasAdvertisement") }
        stub.put("GetStockSummary", stock.toString())
        stub.put("GetAppSettingsV2", settings.toString())
        try {
            val driver = home()
            // The first argument is the failure message, so a failure prints every text that was
            // visible.
            assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("iTopUp balance", "Today")))
        } finally {
            // Runs even when the assertion fails, so the following tests get the sample replies
            // again.
            stub.put("GetStockSummary", start["GetStockSummary"].toString())
            stub.put("GetAppSettingsV2", start["GetAppSettingsV2"].toString())
        }
    }

    @Test
    fun iTopUpStockCardOpensTheRecharge() {
        val driver = home()
        driver.click("iTopUp balance")
        // Compares exact classes, so a subclass of MultiRechargeActivity would fail.
        assertEquals(MultiRechargeActivity::class.java, driver.current.javaClass)
    }

    @Test
    fun salesDetailsChartSpansTheMonthAndSwitchesToPieces() {
        val driver = home()
        driver.click("SC sales")
        val chart = driver.find("lineChart") as LineChart
        val lastDay = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        // The axis ends 0.1 past the month's last day, so a 31-day month needs 31.1. The 0.001
        // tolerance absorbs float rounding.
        assertEquals(lastDay + 0.1f, chart.xAxis.axisMaximum, 0.001f)

        // After the switch the first data set must hold the piece counts, 5 and 8, in that order;
        // a marker must also be set.
        driver.click("sbAmountOrPcs")
        assertEquals(listOf(5f, 8f), chart.data.dataSets[0].entries.map { it.y })
        assertNotNull(chart.marker)
    }

    @Test
    fun menuShowsTheRatingAndASearchedNumbersGlobalOffer() {
        val driver = home()
        // Setting selectedItemId does not run the looper, so settle() follows to let the menu
        // fragment load.
        driver.current.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menuFragment
        driver.settle()
        assertEquals(4.5f, (driver.find("rbCustomerRating") as RatingBar).rating)

        // The search action is clicked through its view id directly, not through the toolbar's
        // menu.
        driver.current.findViewById<View>(R.id.actionSearch).performClick()
        driver.type("actvMenuSearch", "01900000002")
        driver.click("imgSearch")
        assertTrue(requests("GlobalOfferSearch").single().contains("01900000002"))
        assertNotNull(driver.dialog("CustomDialogFragmentForGlobalOffer"))
    }

    @Test
    fun retailerStatementLoadsOnOpenAndOnEachChoiceAndIsSentByMail() {
        val driver = home()
        // This selects the tab the same way the menu test does; settle() runs the fragment switch.
        driver.current.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.commissionFragment
        driver.settle()
        driver.click(driver.current.getString(R.string.retailer_statement))
        // Exactly one statement request is allowed on opening, before any spinner choice.
        assertEquals(1, requests("RetailerStatement").size)
        assertTrue(driver.texts().containsAll(listOf("iTopUp lifting", "SIM lifting")))

        (driver.find("spYear") as Spinner).setSelection(1)
        driver.settle()
        val now = Calendar.getInstance()
        // Spinner position 1 is taken as the previous year, and Calendar.MONTH counts from 0. So a
        // clock in month index 2 expects "<year-1>/3", with no zero padding.
        val month = "${now.get(Calendar.YEAR) - 1}/${now.get(Calendar.MONTH) + 1}"
        assertTrue(requests("RetailerStatement").last().contains("\"month\":\"$month\""))

        // The mail's reply reaches its callback on the main thread: its message shows and the dialog closes.
        driver.click("ivEmail")
        // The !! fails the test if the e-mail icon opened no dialog with this tag.
        val mail = driver.dialog("CustomDialogFragmentRetailerPin")!!
        mail.requireView().findViewById<EditText>(R.id.etDialogEmail).setText("rahim@example.com")
        mail.requireView().findViewById<View>(R.id.btnNextDeno).performClick()
        // Lets the mail request's reply run its main-thread callback before the toast and the
        // dialog are checked.
        driver.settle()
        assertEquals("\u2714 The report was sent to your e-mail", ShadowToast.getTextOfLatestToast())
        assertNull(driver.dialog("CustomDialogFragmentRetailerPin"))
    }

    @Test
    fun feedbackAndComplaintSendTheChosenEntriesAndThePlace() {
        val driver = home()
        // Opened as the menu's entries open them: a menu tab left open would answer a later test's search as well.
        driver.on(RetailerFeedbackActivity::class.java, "type etTitleV Network is slow", "type etDescription Calls drop", "select spOperator 1", "select spCategory 1",
            "click btnVoiceSubmit")
        // Entry 1 of each spinner must become category id 12 and operator id 2, written next to
        // each other in the body.
        assertTrue(requests("RetailerFDInsert").single().contains("\"categoryId\":\"12\",\"operatorId\":\"2\""))

        // Position comes before the permission and the click, so the last known location and the
        // geocoder's place are already set when the location icon reads them. The place text then
        // becomes the complaint's address.
        driver.on(RetailerComplainActivity::class.java, "select spComplaintType 1", "position 23.78 90.41 Road 5, Gulshan 1, Dhaka", "grant ACCESS_FINE_LOCATION", "click ivBtnLocation",
            "type etDescription Sign board taken down", "click btnComplainSubmit")
        // Complaint type entry 1 must be sent as category SuperOffice, directly followed by the
        // geocoded address.
        assertTrue(requests("SubmitRaiseComplaint").single().contains("\"category\":\"SuperOffice\",\"address\":\"Road 5, Gulshan 1, Dhaka\""))
    }

    @Test
    fun aChosenPictureIsSentWithBestPracticeAndKeptAsTheProfilePhoto() {
        val driver = home()
        // picture() answers only a request recorded when the app opened a picker for a result. So
        // the add-photo click and the grant must come before it, or the step fails.
        driver.on(AddBestPracticeActivity::class.java, "type etBestStory Packs shown at the front sell twice as fast", "click btnAddphoto", "grant READ_MEDIA_IMAGES",
            "picture stubs/server/data/photo.png", "click btnSubmit")
        // The picture arrives as a JPEG in Base64.
        assertTrue(requests("RetailerBestPractice").single().contains("\"images\":[\"/9j/"))
        // The profile keeps the picked picture's file path, as a gallery's Uri gives it.
        driver.on(EditProfileActivity::class.java, "click btnChangePhoto", "grant READ_MEDIA_IMAGES", "picture stubs/server/data/photo.png")
        // The expected value is the absolute path that ProgramDriver.picture returns in the
        // cursor's DATA column for the content Uri.
        assertEquals(File("stubs/server/data/photo.png").absolutePath, PreferenceManager.setSelectedImageUri)
    }

    @Test
    fun liftingOrdersThePickedProductOfThePickedCategory() {
        val driver = home()
        // Both fields are drop-down text fields: select opens the list and taps row 1, then row 0.
        driver.on(LiftingActivity::class.java, "select actvProductType 1", "select actvCategory 0")
        // Confirm waits for a quantity: the field starts empty.
        assertFalse(driver.find("btnConfirm").isEnabled)
        // tap() waits until the confirm button is enabled, so typing the quantity has to come
        // first.
        listOf("type etTaka 20", "click btnConfirm").forEach(driver::step)
        // The body must name type SC, category "Prepaid 4G" and quantity "20", in that order and
        // adjacent.
        assertTrue(requests("Lifting").single().contains("\"type\":\"SC\",\"category\":\"Prepaid 4G\",\"quantity\":\"20\""))
    }

    @Test
    fun salesTrendShowsTheListOfTheTypeShown() {
        val driver = home()
        driver.click("Sales trend")
        // A lambda, so each call reads isShown again after the type changes.
        val shown = { listOf(R.id.rvSalesWeeklyTrend, R.id.rvSalesRoutePerformance).map { driver.current.findViewById<View>(it).isShown } }
        assertEquals(listOf(true, false), shown())
        assertFalse(driver.current.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.actionSearch).isVisible)
        // Choosing trend type 1 hides the weekly list and shows the route list.
        driver.step("select actvTrendType 1")
        assertEquals(listOf(false, true), shown())
    }

    @Test
    fun bestPracticesToolbarShowsAddAlone() {
        val driver = home()
        // Goes through the menu tab and its best-practice entry, as a person does.
        listOf("click menuFragment", "click tvBestPractice").forEach(driver::step)
        val menu = driver.current.findViewById<Toolbar>(R.id.toolbar).menu
        // Of the three toolbar items, only Add may be visible.
        assertEquals(listOf(true, false, false), listOf(R.id.actionAdd, R.id.actionSearch, R.id.actionNotifications).map { menu.findItem(it).isVisible })
    }

    @Test
    fun aSerialScannedAfterSwitchingToSerialsIsChecked() {
        val driver = home()
        // The empty serial field's error leaves its scan icon (the second end icon, after the check type's) in place.
        listOf("click menuFragment", "click tvCheckSimStatus", "select actvCheckType 1", "click text_input_end_icon:1", "grant CAMERA",
            "scan 898801123456789012", "click btnCheck").forEach(driver::step)
        // An empty msisdn next to the scanned serial shows the check used the serial field alone.
        assertTrue(requests("CheckSimStatus").single().contains("\"msisdn\":\"\",\"serialNo\":\"898801123456789012\""))
    }

    @Test
    fun salesUpdateBarsShowThePercentages() {
        // Put before login, so the reply is already in place when the screen first asks for it.
        stub.put("GetSalesUpdate", """{"isError": false, "message": "OK", "data": [{"kpiName": "iTopUp", "projectedSales": "12000.50",
            "projectedSalesPer": "80", "actualSales": "8400", "actualSalesPer": "70"}]}""")
        val driver = home()
        driver.current.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menuFragment
        driver.settle()
        driver.current.findViewById<View>(R.id.actionSearch).performClick()
        driver.type("actvMenuSearch", "Sales Update")
        driver.click("imgSearch")
        val row = (driver.find("rvSalesUpdate") as RecyclerView).getChildAt(0)
        // Each bar's progress is its per-cent field, so 80 and 70, not the sales amounts.
        assertEquals(listOf(80, 70), listOf(R.id.pbSameRoute, R.id.pbMyPerformance).map { row.findViewById<ProgressBar>(it).progress })
    }

    @Test
    fun complaintHistoryShowsAnErrorOnceOnEachReturn() {
        stub.put("RaiseComplaintHistory", """{"isError": true, "message": "No complaints yet", "data": null}""")
        val driver = home()
        driver.on(ComplainHistoryActivity::class.java)
        // The count is taken after the first opening, so only toasts shown after returning are
        // counted.
        val shown = ShadowToast.shownToastCount()
        // Pauses, stops, restarts and resumes the same activity, then settles until it is quiet.
        driver.leaveAndReturn()
        // The history is asked for again on return, and its one error shows once.
        assertEquals(1, ShadowToast.shownToastCount() - shown)
        // The server's message is shown with a cross-mark prefix.
        assertEquals("\u2716 No complaints yet", ShadowToast.getTextOfLatestToast())
    }

    /** A dialog that the system rebuilt (as after a rotation) without the values it was opened with closes. */
    @Test
    fun dialogsRebuiltByTheSystemClose() {
        stub.put("Notifications", """{"isError": false, "message": "OK", "data": [{"id": 11, "title": "New data pack offer", "description": "Sell the 2 GB pack.",
            "dateTime": "15 Dec 2026, 09:30 AM", "imageUrl": "", "isRead": "0", "pdfUrl": "", "detailsURL": null, "imageUrlLarge": ""}]}""")
        val driver = home()
        driver.step("menu actionNotifications")
        driver.click("btnDetails")
        // The details button opens exactly one notification-details dialog.
        assertEquals(1, driver.fragments().count { it is CustomDialogFragmentNotificationDetails })
        driver.recreate()
        // After recreation that dialog is gone, not rebuilt empty.
        assertEquals(0, driver.fragments().count { it is CustomDialogFragmentNotificationDetails })
        driver.back()
        driver.current.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.commissionFragment
        driver.settle()
        // Goes through the commission tab to the retailer statement to open the e-mail dialog.
        driver.click(driver.current.getString(R.string.retailer_statement))
        driver.click("ivEmail")
        driver.recreate()
        assertNull(driver.dialog("CustomDialogFragmentRetailerPin"))

        // The recharge screen asks for the PIN again on start, in the one PIN dialog that shows.
        driver.on(RechargeActivity2::class.java)
        driver.recreate()
        // One PIN dialog, not zero and not a restored one plus a new one.
        assertEquals(1, driver.fragments().count { it is CustomDialogFragmentRetailerPin })

        driver.on(ComplainHistoryActivity::class.java, "click etFromDate")
        driver.recreate()
        // The date picker opened from the from-date field is not kept after recreation.
        assertEquals(0, driver.fragments().count { it is CustomDialogDatePicker })

        // The partner offer's sheets, asking and then with the promo code.
        driver.on(LMSLandingActivity::class.java, "click cvPartnerOffer", "click Claim")
        driver.recreate()
        // The first sheet, opened by Claim, must not survive recreation.
        assertEquals(0, driver.fragments().count { it is BottomSheetDialogFragment })
        driver.click("Claim")
        driver.click("btnAction")
        // The second sheet shows the promo code from the claim's reply before it is recreated as
        // well.
        assertEquals("SPICE20XYZ", (driver.find("tvPromoCode") as TextView).text.toString())
        driver.recreate()
        assertEquals(0, driver.fragments().count { it is BottomSheetDialogFragment })
    }

    @Test
    fun aFlashPopUpRebuiltByTheSystemCloses() {
        // Settings that let the pop-ups be fetched at any time of day, and a pop-up for every hour.
        stub.put("GetPopUpSettings", """{"isError": false, "message": "OK", "data": {"popUpMethodsCallingTime": "00:00,00:00",
            "popUpMethodsRestrictTime": "23:59-23:59,23:59-23:59", "popUpMethodsCallingSlot": "00:00-00:00,00:00-23:59"}}""")
        stub.put("FlashPopUp", """{"isError": false, "message": "OK", "data": {"lastSyncDateTime": "15 Dec 2026 10:00", "popUpData": [{"id": 741,
            "title": "Eid bonus", "description": "Recharge Tk 299 today", "dateTime": "16 Dec 2026 09:00", "imageURL": "", "logoURL": "", "detailsURL": null,
            "isRead": "0", "pdfUrl": "", "redirectToAction": "Recharge", "schedulerTimes": "${(0..23).joinToString(",") { "$it:00" }}"}]}}""")
        try {
            val driver = home()
            // The minute's tick shows the pop-up of the hour.
            driver.current.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
            driver.settle()
            assertEquals(1, driver.fragments().count { it is CustomDialogFragmentForVariousAction })
            driver.recreate()
            assertEquals(0, driver.fragments().count { it is CustomDialogFragmentForVariousAction })
        } finally {
            // Reads start.json again, so the restored reply is the sample one whatever earlier
            // tests put.
            stub.put("GetPopUpSettings", startData()["GetPopUpSettings"].toString())
        }
    }

    @Test
    fun denoReportShowsTheServersError() {
        stub.put("RetailersTopThreeDeno", """{"isError": true, "message": "No deno report yet", "data": null}""")
        val driver = home()
        driver.click("menuFragment")
        driver.click("tvDeno")
        // The server's message is shown with a cross-mark prefix.
        assertEquals("\u2716 No deno report yet", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /**
         * Set once in startStandIn and shared by every test in the class, including their stub.put
         * calls.
         */
        private lateinit var stub: StubServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // The !! fails setup if the resource is missing. Each top-level key is a path, and its
            // value's JSON text is the reply passed to Start.standIn.
            val extra = JsonParser.parseString(javaClass.getResource("/replies/home-screens.json")!!.readText()).asJsonObject
            stub = Start.standIn(extra.entrySet().associate { (path, reply) -> path to reply.toString() })
            // Set once for the class, after the server has started and before the first test logs
            // in.
            System.setProperty("retailer.role.scSales", "23")
            System.setProperty("retailer.role.commision", "25")
            System.setProperty("retailer.role.evRecharge", "11")
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = stub.stop()
    }
}
