package handlers

import android.app.Application
import app.peldelio.GamelySdk
import connector.APIConnector
import enumerations.TemplateType
import enumerations.UserTransactionActivityType
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import models.templates.SpinWheelTemplate
import org.junit.After
import org.junit.Assert.assertEquals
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
        val spinWheel = template.baseTemplate as SpinWheelTemplate
        assertEquals(TemplateType.SpinTheWheel, spinWheel.type)
        assertEquals(2, spinWheel.segmentsCount)
        assertEquals("session-1", spinWheel.sessionId)
        assertTrue(spinWheel.result!!.isRewarded)
        assertEquals(10, spinWheel.result!!.points)

        runBlocking { APIConnector.sendActivityFor(spinWheel, UserTransactionActivityType.RewardWon) }
        val posted = stub.requests().last()
        assertTrue(posted, posted.startsWith("POST /GamificationUserService/usertransaction/activity/rewardwon "))
        assertTrue(posted, posted.contains("\"templateId\":\"template-1\"") && posted.contains("\"winStatus\":true") && posted.contains("\"result\":1"))
    }
}
