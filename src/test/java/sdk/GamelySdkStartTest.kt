/*
 * Drives the SDK's public GamelySdkClient end to end under Robolectric's paused looper against a
 * StubServer. Each test builds a client and makes a public call. It then takes the activity that
 * call started from the shadow application, builds that activity from the same intent and polls
 * with waitFor while the SDK's requests complete on other threads. The stub's recorded requests
 * show what the SDK sent, and the listener's statuses show what the caller was told. setUp resets
 * the home activity's finishOnCompleted flag and points gamely.endpoint at the stub.
 */
package sdk

import android.app.Application
import android.os.Looper
import app.peldelia.SpinWheelBottomSheet
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.ResultBundle
import com.vallevel.gamelysdk.sdkutil.GamelySdkClient
import com.vallevel.gamelysdk.sdkutil.enums.Environment
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import com.vallevel.gamelysdk.sdkutil.enums.RequestOption
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener
import com.vallevel.gamelysdk.sdkutil.listeners.ITokenExpiredListener
import com.vallevel.gamelysdk.view.activities.GamelySdkHomeActivity
import com.vallevel.gamelysdk.view.activities.TransactionHistoryActivity
import com.vallevel.gamelysdk.view.activities.WebViewActivity
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import animation.SpinWheelSheetFragment
import enumerations.TemplateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import com.google.gson.JsonParser
import stubs.StubServer
import java.nio.file.Paths

/**
 * The SDK's public start against the stand-in server: a spin-wheel rule opens the home activity
 * with the spin-wheel sheet, and a spin tells the server that the wheel was played; the leaderboard
 * and the reward history open their screens on the stand-in's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GamelySdkStartTest {
    /**
     * One test replaces this server with another, so tearDown stops whichever server is current.
     */
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // The home activity opens once at a time; a home screen left open by an earlier test would block it.
        GamelySdkHomeActivity.finishOnCompleted = false
        server = StubServer.start(Paths.get(javaClass.getResource("/sdk/spin-wheel-start.json")!!.toURI()))
        System.setProperty("gamely.endpoint", server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty("gamely.endpoint")
        server.stop()
    }

    /** Runs the main looper until the condition holds, while the SDK's requests go out on their threads. */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        // A 30-second deadline; each pass sleeps 20 ms so the network threads can make progress
        // between checks.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // In paused mode, main-thread work runs only when the looper is idled, so without this
            // the UI would never update.
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first non-null value; the T : Any bound keeps the returned value
            // non-null.
            value()?.let { return it }
            Thread.sleep(20)
        }
        // The failure lists the stub's requests, so a timeout shows how far the SDK got.
        throw AssertionError("timed out waiting for $what; requests: ${server.requests()}")
    }

    @Test
    fun spinWheelRuleOpensTheSpinWheelSheetAndASpinIsPosted() {
        val application = RuntimeEnvironment.getApplication()
        val statuses = mutableListOf<ResultStatus>()
        // build() returns a nullable client, and the !! fails the test if the builder rejects
        // these settings.
        val client = GamelySdkClient.Builder(application)
            .setUserId("user-1")
            .setApiKey("key-1")
            .setLocale(GamelyLocale.ENGLISH)
            .setUpEnvironment(Environment.DEV)
            .build()!!

        // The listener only records statuses, so the test can check at the end that NOTEMPLATE was
        // never reported.
        client.getReward(RequestOption.REWARD_NAME, "SPIN_RULE", object : IResponseListener {
            override fun onResponse(
                resultStatus: ResultStatus,
                resultBundle: ResultBundle?,
                activity: AppCompatActivity?,
                tokenExpiredListener: ITokenExpiredListener?,
            ) {
                statuses.add(resultStatus)
            }
        }, null)

        // Robolectric records the started intent without creating the activity, so the test builds
        // the activity from that intent.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(GamelySdkHomeActivity::class.java.name, intent.component!!.className)
        assertEquals("SPIN_RULE", intent.getStringExtra("reward_name"))

        // setup() runs create, start and resume; the sheet appears only later, once the rule's
        // template has been fetched.
        val home = Robolectric.buildActivity(GamelySdkHomeActivity::class.java, intent).setup()
        val activity = home.get()
        val sheet = waitFor("the spin-wheel sheet") {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_manager) as? SpinWheelBottomSheet
        }
        // The reward request must be a GET on the rule-reward route that carries the rule name.
        assertTrue(server.requests().any { it.startsWith("GET ") && it.contains("reward/get/rule/reward") && it.contains("SPIN_RULE") })

        val wheel = waitFor("the wheel page") {
            // The wheel page is a child fragment of the sheet; waiting until it is resumed ensures
            // its view and binding exist before the click.
            sheet.childFragmentManager.fragments.filterIsInstance<SpinWheelSheetFragment>().firstOrNull()?.takeIf { it.isResumed }
        }
        assertNotNull(wheel.view)
        // Clicking the bottom panel plays the wheel, which should post both the played and the
        // rewardwon activities.
        wheel.binding.bottomPanel.performClick()

        // Waits for the rewardwon post; the played post is then expected to be present already.
        waitFor("the played and reward-won activities") {
            server.requests().firstOrNull { it.startsWith("POST ") && it.contains("usertransaction/activity/rewardwon") }
        }
        assertTrue(server.requests().any { it.startsWith("POST ") && it.contains("usertransaction/activity/played") })
        assertTrue(ResultStatus.NOTEMPLATE !in statuses)
        // Destroying the activity keeps it from lingering into later tests.
        home.destroy()
    }

    @Test
    fun leaderboardAndRewardHistoryOpenTheirScreensOverTheStandIn() {
        // Replaces the server with one loaded with history and leaderboard data, and points the
        // endpoint at its new URL.
        server.stop()
        server = StubServer.start(Paths.get(javaClass.getResource("/sdk/history-and-leaderboard.json")!!.toURI()))
        System.setProperty("gamely.endpoint", server.url())
        val application = RuntimeEnvironment.getApplication()
        // No locale or environment is set here, so the builder's defaults apply.
        val client = GamelySdkClient.Builder(application).setUserId("user-1").setApiKey("key-1").build()!!

        client.getLeaderBoard("SPIN_RULE")
        val leaderboard = shadowOf(application).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, leaderboard.component!!.className)
        val webScreen = Robolectric.buildActivity(WebViewActivity::class.java, leaderboard).setup().get()
        val page = waitFor("the leaderboard page") {
            // The page counts as loaded once the WebView's shadow has recorded a URL.
            webScreen.findViewById<WebView>(R.id.webview)?.takeIf { shadowOf(it).lastLoadedUrl != null }
        }
        // This is the exact address the leaderboard WebView is expected to load.
        assertEquals("http://127.0.0.1:9/leaderboard", shadowOf(page).lastLoadedUrl)

        // The arguments 10 and 1 appear in that order in the request path checked at the end.
        client.getRewardHistory(10, 1, null)
        val history = shadowOf(application).nextStartedActivity
        assertEquals(TransactionHistoryActivity::class.java.name, history.component!!.className)
        val historyScreen = Robolectric.buildActivity(TransactionHistoryActivity::class.java, history).setup().get()
        val rows = waitFor("the reward rows") {
            // An adapter that exists but is still empty keeps the wait polling.
            historyScreen.findViewById<RecyclerView>(R.id.rvTransaction).adapter?.takeIf { it.itemCount > 0 }
        }
        // The history data must yield exactly two rows.
        assertEquals(2, rows.itemCount)
        assertTrue(server.requests().any { it.startsWith("GET ") && it.contains("usertransaction/get/reward/history/10/1/") })
    }

    @Test
    fun aSuperQuizThatIsNotACardIsRefusedWithNoTemplate() {
        // Starts from the spin-wheel reply, changes only the widget type to kSuperQuiz, and
        // installs the result for the reward route.
        val spinReply = String(javaClass.getResourceAsStream("/sdk/spin-wheel-start.json")!!.readBytes())
        val quiz = JsonParser.parseString(spinReply).asJsonObject.getAsJsonObject("reward/get/rule/reward")
        quiz.getAsJsonObject("widget").getAsJsonObject("spinWheel").addProperty("type", TemplateType.kSuperQuiz)
        server.put("reward/get/rule/reward", quiz.toString())
        val application = RuntimeEnvironment.getApplication()
        val statuses = mutableListOf<ResultStatus>()
        val client = GamelySdkClient.Builder(application).setUserId("user-1").setApiKey("key-1").build()!!

        client.getReward(RequestOption.REWARD_NAME, "QUIZ_RULE", object : IResponseListener {
            override fun onResponse(
                resultStatus: ResultStatus,
                resultBundle: ResultBundle?,
                activity: AppCompatActivity?,
                tokenExpiredListener: ITokenExpiredListener?,
            ) {
                statuses.add(resultStatus)
            }
        }, null)
        // The activity is built from the intent that getReward started.
        val home = Robolectric.buildActivity(GamelySdkHomeActivity::class.java, shadowOf(application).nextStartedActivity).setup()

        // The refusal shows up as the home activity finishing; by then the listener must have
        // received NOTEMPLATE and nothing else.
        waitFor("the refusal") { home.get().takeIf { it.isFinishing } }
        assertEquals(listOf(ResultStatus.NOTEMPLATE), statuses)
        home.destroy()
    }
}
