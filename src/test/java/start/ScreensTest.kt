package start

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.ui.activities.about.PrivacyPolicyActivity
import bd.com.banglalink.retailerapp.ui.activities.campaign.CampaignCompareActivity
import bd.com.banglalink.retailerapp.ui.activities.campaign.CampaignMainActivity
import bd.com.banglalink.retailerapp.ui.activities.campaign.CreateCampaignActivity
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CommisionMainActivity
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDisclaimerNotice
import bd.com.banglalink.retailerapp.ui.activities.digital_service.DigitalServiceInstallationActivity
import bd.com.banglalink.retailerapp.ui.activities.evpin_reset.EvPinResetHistoryActivity
import bd.com.banglalink.retailerapp.ui.activities.evpin_reset.PINResetActivity
import bd.com.banglalink.retailerapp.ui.activities.posm.POSMActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.ContactListActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.RechargeReviewActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.RechargeReviewActivityForIrish
import bd.com.banglalink.retailerapp.ui.activities.sc_sales.SCSalesActivity
import bd.com.banglalink.retailerapp.ui.bts.BtsActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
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

/** Screens that their layouts, nav graph or manifest kept from opening, opened after the login with the sample data. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private fun loggedIn(): ProgramDriver {
        return ProgramDriver.loggedIn()
    }

    /**
     * Every screen gets the same explicit intent with msisdn and amount extras. The returned
     * activity's class is compared with the requested one, so a screen that fails to open or hands
     * straight over to another one fails the test.
     */
    private fun ProgramDriver.open(screen: Class<*>) =
        start(Intent(RuntimeEnvironment.getApplication(), screen).putExtra("msisdn", "01900000002").putExtra("amount", "20"))

    /**
     * Only works while HomeActivityNew is on top: any other activity throws ClassCastException.
     * The !! throws when the nav controller has no destination. The id is compared with nav graph
     * destination ids such as R.id.faqListFragment.
     */
    private fun ProgramDriver.destination() = ((current as HomeActivityNew).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id

    /** Searches from home's own search icon, or from the toolbar's search item on the menu tab. */
    private fun ProgramDriver.search(text: String, opener: String = "click imgSearchIcon") {
        // The opener is a step string, either a click on home's icon or a toolbar menu item, which
        // step interprets. The query is then typed and sent with imgSearch.
        step(opener)
        type("actvMenuSearch", text)
        click("imgSearch")
    }

    @Test
    fun screensOpenAndLayOut() {
        val driver = loggedIn()
        // Each screen is opened and then left with back, so the next one opens from home.
        for (screen in listOf(SCSalesActivity::class.java, POSMActivity::class.java, DigitalServiceInstallationActivity::class.java,
                RechargeReviewActivity::class.java, RechargeReviewActivityForIrish::class.java, PrivacyPolicyActivity::class.java)) {
            assertEquals(screen, driver.open(screen).javaClass)
            driver.back()
        }
        // The BTS list arrives though the map's renderer can't draw here.
        assertEquals(BtsActivity::class.java, driver.open(BtsActivity::class.java).javaClass)
        // The BTS reply is put on the stub in startStandIn. Only the request path is checked here,
        // since the map cannot be drawn.
        assertTrue(stub.requests().any { it.contains("/GetBTSInfoList") })
        driver.back()
        // PIN reset's history is a declared activity.
        driver.open(PINResetActivity::class.java)
        driver.click("actionLiftingHistory")
        // getActivityInfo resolves the current component against the manifest, so this fails if
        // the history activity is not declared there.
        assertEquals(EvPinResetHistoryActivity::class.java.name,
            driver.current.packageManager.getActivityInfo(driver.current.componentName, 0).name)
        // There is no back before this open, so the commission screen is stacked over the PIN
        // reset history.
        driver.open(CommisionMainActivity::class.java)
        driver.click("actionNotificationsDis")
        // The disclaimer appears as a fragment in the current activity's fragment manager, not as
        // a new activity.
        assertTrue((driver.current as AppCompatActivity).supportFragmentManager.fragments.any { it is CustomDialogDisclaimerNotice })
    }

    @Test
    fun homeCardsReachTheirScreens() {
        val driver = loggedIn()
        // isShown is true only when the icon and all its ancestors are visible.
        assertTrue(driver.find("text_input_end_icon").isShown)
        driver.click("text_input_end_icon")
        assertEquals(ContactListActivity::class.java, driver.current.javaClass)
        driver.back()
        // The quiz card holds an image of the same id: the banner's is the one in the pager.
        driver.current.findViewById<View>(R.id.bannerPager).findViewById<View>(R.id.imageDailyQuiz).performClick()
        // settle lets the navigation finish before the destination is read.
        driver.settle()
        assertEquals(R.id.bannerDetailsFragment, driver.destination())
        assertTrue(stub.requests().any { it.contains("/LMSBannerPoints") })
    }

    @Test
    fun searchOpensPagesOfEitherTab() {
        val driver = loggedIn()
        driver.search("FAQ")
        assertEquals(R.id.faqListFragment, driver.destination())
        driver.back()
        driver.search("Archived")
        assertEquals(R.id.communicationsFragment, driver.destination())
        // Searching "Archived" opens communications on its third tab (index 2).
        assertEquals(2, driver.current.findViewById<TabLayout>(R.id.tabLayoutCom).selectedTabPosition)
        driver.back()
        // A stock's search opens the stock of its item code, from either tab.
        for (opener in listOf("click imgSearchIcon", "menu actionSearch")) {
            // Only the menu opener first switches to the menu tab. The back after each stock
            // search returns to that tab, so the switch happens once.
            if (opener.startsWith("menu")) driver.click("menuFragment")
            for ((stock, itemCode) in listOf("SC Stock" to "1", "SIM Stock" to "2")) {
                driver.search(stock, opener)
                // last picks the request just made from the shared list. For example, "SIM Stock"
                // must send "itemCode":"2". If no stock request was ever sent, last throws.
                assertTrue(stub.requests().last { "/GetStockDetails" in it }.contains("\"itemCode\":\"$itemCode\""))
                driver.back()
            }
        }
        driver.search("Today's Sales Memo", "menu actionSearch")
        assertEquals(R.id.todaysSalesMemoFragment, driver.destination())
        driver.back()
        driver.search("SC Expiry", "menu actionSearch")
        assertEquals(R.id.scExpiryFragment, driver.destination())
        driver.back()
        // POSM from the menu's search opens the scanner for POSM.
        driver.step("grant CAMERA")
        driver.search("POSM", "menu actionSearch")
        assertEquals("posm", driver.current.intent.getStringExtra("from"))
    }

    /** Opens the new campaign, chooses two KPIs, a duration, a target and a reward, and goes on to the confirmation. */
    private fun ProgramDriver.chooseANewCampaign() {
        // Each top-level key of the resource is a request path and its JSON value becomes that
        // path's reply. These replies remain on the stub for the later tests.
        JsonParser.parseString(javaClass.getResource("/replies/campaign-create.json")!!.readText()).asJsonObject
            .entrySet().forEach { (path, reply) -> stub.put(path, reply.toString()) }
        open(CreateCampaignActivity::class.java)
        // Two KPIs at positions 0 and 1, the first duration, the seek bar dragged to 1 and the
        // first reward.
        listOf("item rvKpiSelect 0", "item rvKpiSelect 1", "item rvKpiDuration 0", "drag seekBar:1", "item rvRewardSelect 0")
            .forEach { step(it) }
        click("tvNext")
    }

    @Test
    fun aSecondKpiTargetIsSetAndSentWithTheNewCampaign() {
        val driver = loggedIn()
        driver.chooseANewCampaign()
        driver.click("Create campaign")
        driver.click("Yes")
        // single fails on zero or several matches. Only this test clicks Yes on the confirmation.
        val sent = stub.requests().single { it.contains("/CreateCampaignByRetailer") }
        // The object with kpiId "12" must carry, before its closing brace, a numeric kpiTarget
        // other than exactly "10". For example, "10" fails while "100" or "25" passes. The body is
        // printed on failure.
        assertTrue(sent, Regex("\"kpiId\":\"12\",[^}]*\"kpiTarget\":\"(?!10\")\\d+\"").containsMatchIn(sent))
    }

    @Test
    fun theCompareListTakesTwoCampaignsAtATime() {
        // Three campaigns, none selected, are put before the login, and the detail reply has an
        // empty list.
        stub.put("GetCampCompareList", """{"isError": false, "message": "OK", "data": [{"campaignId": "C101", "campaignTitle": "December iTopUp Booster",
            "campaignCategory": "Ext", "isSelected": false, "campaignType": "Admin"}, {"campaignId": "C202", "campaignTitle": "SIM Sales Sprint",
            "campaignCategory": "Self", "isSelected": false, "campaignType": "Retailer"}, {"campaignId": "C303", "campaignTitle": "Data Pack Drive",
            "campaignCategory": "Ext", "isSelected": false, "campaignType": "Admin"}]}""")
        stub.put("CampCompareDetailList", """{"isError": false, "message": "OK", "data": {"updateTill": "15 Dec 2026 10:00", "detailList": []}}""")
        val driver = loggedIn()
        driver.open(CampaignCompareActivity::class.java)
        driver.click("btnGetCmpList")
        // The third click goes over the limit of two, which shows the toast checked below.
        listOf("December iTopUp Booster", "SIM Sales Sprint", "Data Pack Drive").forEach { driver.click(it) }
        assertEquals("\u2716 You can select two Campaign", ShadowToast.getTextOfLatestToast())
        // A campaign unchecked makes room for the third.
        listOf("SIM Sales Sprint", "Data Pack Drive", "btnAlertOk").forEach { driver.click(it) }
        val sent = stub.requests().single { it.contains("/CampCompareDetailList") }
        // Every campaignId in the body is collected in order, so exactly C101 then C303 must be
        // sent, with no others.
        assertEquals(listOf("C101", "C303"), Regex("\"campaignId\":\"(\\w+)\"").findAll(sent).map { it.groupValues[1] }.toList())
    }

    /** A campaign screen that the system rebuilt (as after a rotation) without the campaign it showed goes back a step. */
    @Test
    fun campaignScreensRebuiltByTheSystemGoBackAStep() {
        val driver = loggedIn()
        driver.chooseANewCampaign()
        // The confirmation step shows "Create campaign" before the rebuild.
        assertTrue(driver.texts().contains("Create campaign"))
        driver.recreate()
        // After recreate the confirmation is gone, and the selection step's tvNext is shown again.
        assertFalse(driver.texts().toString(), driver.texts().contains("Create campaign"))
        assertTrue(driver.find("tvNext").isShown)

        driver.open(CampaignMainActivity::class.java)
        driver.click("December iTopUp Booster")
        driver.recreate()
        // The rebuilt campaign screen falls back to the list, which shows SIM Sales Sprint again.
        assertTrue(driver.texts().toString(), driver.texts().contains("SIM Sales Sprint"))
    }

    companion object {
        private lateinit var stub: StubServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // Start.standIn loads stubs/server/data/start.json, puts these three replies over it
            // by path, and sets api.base.url and gamely.endpoint to the stub's URL before any test
            // runs.
            stub = Start.standIn(mapOf("GetBTSInfoList" to """{"isError": false, "message": "OK", "data": [{"bTsId": 1, "bts_code": "DHK_GUL_101",
                "technology_type": "4G", "latitude": 23.78, "longitude": 90.41}]}""",
                "AppBanner" to """{"isError": false, "message": "OK", "data": [{"bannerId": 11, "title": "Winter campaign", "imageBase64": "",
                "description": "Sell 50 SIMs", "date": "16 Dec 2026"}]}""",
                "GetDenoOffers" to """{"isError": false, "message": "OK", "data": [{"title": "Tk 299 combo", "offerType": "combo",
                "productCode": "P299", "validity": "30 days", "commission": "12", "amount": "299", "rechargeType": "EV", "mobileNo": ""}]}"""))
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = stub.stop()
    }
}
