/*
 * Checks that APIConnector.preDefinedTemplateFor builds the template class that matches the rule
 * widget's type, and that sendActivityFor posts a spin's outcome back to the server. Setup starts
 * a StubServer with spin-wheel.json, sets the endpoint property and initialises GamelySdk. The
 * referral test copies the stored reply for the rule route, edits its widget with Gson and puts it
 * back, so the change of template comes only from the JSON.
 */
package handlers

import android.app.Application
import app.peldelio.GamelySdk
import com.google.gson.JsonParser
import connector.APIConnector
import enumerations.TemplateType
import enumerations.UserTransactionActivityType
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import models.templates.ReferralTemplate
import models.templates.SpinWheelTemplate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * A rule's template from the stand-in becomes the template of its type, and a spin reports its reward.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemplateDispatchTest {
    private lateinit var stub: StubServer

    @Before
    fun setUp() {
        stub = StubServer.start(Paths.get(javaClass.getResource("/sdk/spin-wheel.json")!!.toURI()))
        System.setProperty("gamely.endpoint", stub.url())
        GamelySdk.instance.initialize(RuntimeEnvironment.getApplication(), "user-1", "key-1", null, null)
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("gamely.endpoint")
    }

    @Test
    fun spinWheelRuleGivesSpinWheelTemplateAndPostsItsReward() {
        val template = runBlocking { APIConnector.preDefinedTemplateFor("daily-spin") }
        // The cast fails the test with a ClassCastException if the dispatch chose another template
        // class.
        val spinWheel = template.baseTemplate as SpinWheelTemplate
        assertEquals(TemplateType.SpinTheWheel, spinWheel.type)
        assertEquals(2, spinWheel.segmentsCount)
        assertEquals("session-1", spinWheel.sessionId)
        assertTrue(spinWheel.result!!.isRewarded)
        assertEquals(10, spinWheel.result!!.points)

        // The activity type selects the URL path: RewardWon is expected under
        // usertransaction/activity/rewardwon.
        runBlocking { APIConnector.sendActivityFor(spinWheel, UserTransactionActivityType.RewardWon) }
        val posted = stub.requests().last()
        assertTrue(posted, posted.startsWith("POST /GamificationUserService/usertransaction/activity/rewardwon "))
        // The posted body is checked by substrings, so field order does not matter, but each field
        // must be serialised with no space after its colon.
        assertTrue(posted, posted.contains("\"templateId\":\"template-1\"") && posted.contains("\"winStatus\":true") && posted.contains("\"result\":1"))
    }

    @Test
    fun aReferralWithNoRewardTypeGivesItsTemplate() {
        // Reads the route's reply from the same resource the stub was started with, so only the
        // fields added below differ.
        val reply = JsonParser.parseString(javaClass.getResource("/sdk/spin-wheel.json")!!.readText()).asJsonObject["reward/get/rule/reward"].asJsonObject
        // referralCode goes on the widget, while type 12, buttonNeeded, referralLink and appLink
        // go on its spinWheel object; with these fields the dispatch is expected to build a
        // ReferralTemplate.
        reply.getAsJsonObject("widget").apply { addProperty("referralCode", "FRIEND-55") }
            .getAsJsonObject("spinWheel").apply { addProperty("type", 12); addProperty("buttonNeeded", false)
                addProperty("referralLink", "custom"); addProperty("appLink", "https://example.com/app") }
        stub.put("reward/get/rule/reward", reply.toString())
        val referral = runBlocking { APIConnector.preDefinedTemplateFor("refer") }.baseTemplate as ReferralTemplate
        assertEquals("FRIEND-55", referral.referralCode)
        // No reward type is supplied, so the referral must come out with a null rewardType instead
        // of failing.
        assertNull(referral.rewardType)
    }
}
