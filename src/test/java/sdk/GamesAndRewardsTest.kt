/*
 * Plays SDK games to their result under Robolectric against a StubServer. Most tests put a reply
 * from games.json on the rule-reward route and open GamelySdkHomeActivity through a client's
 * getReward. They then poll with waitFor for shown views, click them and look for the outcome in
 * the fragments. Several tests first edit the reply with Gson, removing font sizes or changing the
 * widget type, to check that the screens cope. One test logs in through ProgramDriver against a
 * server built by Start.standIn, and another draws progress bars natively and inspects their
 * pixels.
 */
package sdk

import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import app.coin.CoinSurfaceView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.drawToBitmap
import animation.ResultFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.GamelySdkClient
import com.vallevel.gamelysdk.sdkutil.enums.RequestOption
import com.vallevel.gamelysdk.sdkutil.listeners.IProgressListener
import com.vallevel.gamelysdk.templates.progressbar.GamizeProgressBar
import com.vallevel.gamelysdk.view.activities.GamelySdkHomeActivity
import enumerations.TemplateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.ProgramDriver
import start.all
import start.Start
import stubs.StubServer
import ui.util.CustomSeekBar
import java.nio.file.Paths
import java.time.Duration

/**
 * Games and rewards against the stand-in: the home screen's game cards after a fresh login, and games that play to
 * their result from the SDK's home activity (data in src/test/resources/sdk/games.json).
 */
@RunWith(RobolectricTestRunner::class)
class GamesAndRewardsTest {
    /**
     * One test replaces this server, so stopServer stops whichever one is current.
     */
    private lateinit var server: StubServer
    /**
     * JUnit creates a new instance for each test, so this is parsed afresh each time; tests that
     * edit an entry deepCopy it first.
     */
    private val games = JsonParser.parseString(javaClass.getResource("/sdk/games.json")!!.readText()).asJsonObject

    @Before
    fun startServer() {
        GamelySdkHomeActivity.finishOnCompleted = false
        server = StubServer.start(Paths.get(javaClass.getResource("/sdk/spin-wheel-start.json")!!.toURI()))
        System.setProperty("gamely.endpoint", server.url())
        // The dice game's own reward route is served from games.json in every test.
        server.put("reward/get/rolldice/reward", games["reward/get/rolldice/reward"].toString())
    }

    @After
    fun stopServer() {
        System.clearProperty("gamely.endpoint")
        server.stop()
    }

    /** Runs the main looper with its clock moving until the condition holds. */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock by 100 ms on each pass, so delayed work such as
            // animations and countdowns comes due; a plain idle would run only work that is
            // already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; requests: ${server.requests()}")
    }

    private fun openGame(reply: JsonObject): ActivityController<GamelySdkHomeActivity> {
        // The reply is installed before the call so that the activity's fetch receives it.
        server.put("reward/get/rule/reward", reply.toString())
        val application = RuntimeEnvironment.getApplication()
        // The listener and the last argument are null because these tests watch the screen, not
        // callbacks.
        GamelySdkClient.Builder(application).setUserId("user-1").setApiKey("key-1").build()!!
            .getReward(RequestOption.REWARD_NAME, "GAME_RULE", null, null)
        // Builds the activity from the intent getReward started and runs it to resumed.
        return Robolectric.buildActivity(GamelySdkHomeActivity::class.java, shadowOf(application).nextStartedActivity).setup()
    }

    /** The coin of an open toss once it is built (after its button shows): a person tosses the coin that they see. */
    private fun GamelySdkHomeActivity.coin(): View? = supportFragmentManager.all().mapNotNull { it.view as? ViewGroup }
        .flatMap { it.descendants }.firstOrNull { it is CoinSurfaceView && it.isShown }

    @Test
    fun aFreshLoginShowsTheSpinCardsTurnsLeftAndTheQuizCardsTimeLeft() {
        // Replaces the server with one built by Start.standIn that serves just these four routes
        // from games.json.
        server.stop()
        server = Start.standIn(listOf("GetAppSettingsV2", "GamificationBanners", "reward/get/rule/data", "reward/get/rule/data?ruleName=DAILY_QUIZ")
            .associateWith { games[it].toString() })
        // The API key property is set only while the driver logs in and settles, then cleared.
        System.setProperty("gamely.api.key", "key-1")
        val driver = ProgramDriver.loggedIn()
        driver.settle()
        System.clearProperty("gamely.api.key")

        // The screen's texts are also the failure message, so a failed check shows what was
        // displayed.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Claim Spin game", "3 turns left")))
        // The quiz's cooldown of ten minutes counts down from 10:00.
        assertTrue(driver.texts().toString(), driver.texts().any { Regex("Next quiz in (10:00|09:[0-5]\\d)").matches(it) })
    }

    @Test
    @Config(application = Application::class)
    fun aCoinTossAndADiceRollPlayToTheirResult() {
        // Each entry pairs a game's key in games.json with the id of the button that plays it.
        for ((game, button) in listOf("toss" to R.id.toss_btn_parent, "dice" to R.id.roll_btn)) {
            val home = openGame(games[game].asJsonObject)
            // Only the toss waits for its coin; the dice go straight to their button.
            if (game == "toss") waitFor("the coin") { home.get().coin() }
            waitFor("the $game button") { home.get().findViewById<View>(button)?.takeIf { it.isShown } }.performClick()
            // The game counts as played once any fragment returned by all() is a ResultFragment.
            waitFor("the $game result") { home.get().supportFragmentManager.all().firstOrNull { it is ResultFragment } }
            // Destroyed before the next game opens another home activity.
            home.destroy()
        }
    }

    @Test
    @Config(application = Application::class)
    fun aGameChosenInATournamentPlaysToItsResult() {
        // Joining the tournament requests the rule reward with playTournament=true; that route
        // serves the toss reply, so the chosen game is a coin toss.
        server.put("reward/get/rule/reward?playTournament=true", games["toss"].toString())
        val home = openGame(games["tournament"].asJsonObject)
        waitFor("the join button") { home.get().findViewById<View>(R.id.tournament_btn)?.takeIf { it.isShown } }.performClick()

        waitFor("the chosen coin") { home.get().coin() }
        waitFor("the chosen coin toss") { home.get().findViewById<View>(R.id.toss_btn_parent)?.takeIf { it.isShown } }.performClick()
        waitFor("the toss's result") { home.get().supportFragmentManager.all().firstOrNull { it is ResultFragment } }
        // The home screen must stay open after the result.
        assertFalse(home.get().isFinishing)
        home.destroy()
    }

    /** A tournament screen that the system rebuilt (as after a change of theme) shows the tournament again. */
    @Test
    @Config(application = Application::class)
    fun aTournamentRebuiltByTheSystemShowsAgain() {
        val home = openGame(games["tournament"].asJsonObject)
        waitFor("the join button") { home.get().findViewById<View>(R.id.tournament_btn)?.takeIf { it.isShown } }
        // recreate() destroys and rebuilds the activity; afterwards the join button must show
        // again and the activity must not be finishing.
        home.recreate()
        waitFor("the join button again") { home.get().findViewById<View>(R.id.tournament_btn)?.takeIf { it.isShown } }
        assertFalse(home.get().isFinishing)
        home.destroy()
    }

    /** A poll whose question has no font size still shows its question. */
    @Test
    @Config(application = Application::class)
    fun aPollQuestionWithNoFontSizeShows() {
        // Copies the toss reply and turns its widget into an opinion poll with one yes-or-no
        // question whose name gives no font size.
        val poll = games["toss"].asJsonObject.deepCopy()
        poll.getAsJsonObject("widget").getAsJsonObject("spinWheel").apply {
            addProperty("type", TemplateType.kOpinionPoll)
            add("questions", JsonParser.parseString("""[{"questionNo": "1", "type": "yesorno", "name": {"text": "Was it fun?"}}]"""))
        }
        val home = openGame(poll)
        // The question counts as shown when a visible TextView under any fragment's view has
        // exactly its text.
        waitFor("the poll's question") {
            home.get().supportFragmentManager.all().mapNotNull { it.view as? ViewGroup }.flatMap { it.descendants }
                .firstOrNull { it is TextView && it.isShown && it.text.toString() == "Was it fun?" }
        }
        home.destroy()
    }

    /** Games whose buttons and timer give no font size still play to their result: a coin chosen in a tournament, a dice roll. */
    @Test
    @Config(application = Application::class)
    fun gamesWithNoFontSizesPlayToTheirResult() {
        // Each reply is a deep copy, so removing fields leaves the parsed games.json unchanged.
        val (toss, tournament, dice) = listOf("toss", "tournament", "dice").map { games[it].asJsonObject.deepCopy() }
        // Dotted paths to each button config inside the reply's widget.
        for ((game, path) in listOf(toss to "spinWheel.coinConfig.buttonConfig", dice to "spinWheel.diceConfig.buttonConfig", tournament to "tournament.tournamentButtonConfig")) {
            // Walks the path key by key from widget; for example,
            // spinWheel.coinConfig.buttonConfig reads spinWheel, then coinConfig, then
            // buttonConfig. When the config is an array, only its first entry loses fontSize.
            path.split('.').fold(game["widget"]) { element, key -> element.asJsonObject[key] }.let { if (it.isJsonArray) it.asJsonArray[0] else it }
                .asJsonObject.remove("fontSize")
        }
        // The tournament timer gets a style with a colour and no font size.
        tournament.getAsJsonObject("widget").getAsJsonObject("tournament").add("timerStyle", JsonParser.parseString("""{"color": "#222222"}"""))
        // Joining serves the edited toss, so the chosen coin's button also has no font size.
        server.put("reward/get/rule/reward?playTournament=true", toss.toString())
        val home = openGame(tournament)
        waitFor("the join button") { home.get().findViewById<View>(R.id.tournament_btn)?.takeIf { it.isShown } }.performClick()
        waitFor("the chosen coin") { home.get().coin() }
        waitFor("the chosen coin toss") { home.get().findViewById<View>(R.id.toss_btn_parent)?.takeIf { it.isShown } }.performClick()
        waitFor("the toss's result") { home.get().supportFragmentManager.all().firstOrNull { it is ResultFragment } }
        home.destroy()

        // The dice reply is played on its own home screen after the tournament's screen is
        // destroyed.
        val roll = openGame(dice)
        waitFor("the dice button") { roll.get().findViewById<View>(R.id.roll_btn)?.takeIf { it.isShown } }.performClick()
        waitFor("the dice result") { roll.get().supportFragmentManager.all().firstOrNull { it is ResultFragment } }
        roll.destroy()
    }

    /** The event bar (libType 2) and the percentage bar (libType 1) each reach the listener and draw on the screen. */
    @Test
    @Config(application = Application::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aProgressBarReachesItsListenerDrawn() {
        // Both bars come from the rule reply in sdk-calls.json; the percentage bar is a copy with
        // libType 1 and a percentage font size of 14.
        val calls = JsonParser.parseString(javaClass.getResource("/sdk/sdk-calls.json")!!.readText()).asJsonObject
        val event = calls["reward/get/rule/reward"].asJsonObject
        val percentage = event.deepCopy().apply {
            getAsJsonObject("widget").getAsJsonObject("progressBar").apply { addProperty("libType", 1); addProperty("percentageTextFontSize", "14") }
        }
        // A plain activity hosts the bar, and each client is built on it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        for ((type, reply) in listOf("event" to event, "percentage" to percentage)) {
            server.put("reward/get/rule/reward", reply.toString())
            // Set by the listener only when the status is true; waitFor polls it until it is
            // non-null.
            var drawn: GamizeProgressBar? = null
            GamelySdkClient.Builder(activity).setUserId("user-1").setApiKey("key-1").build()!!
                .getProgressBar("PROGRESS_RULE", object : IProgressListener {
                    override fun onReceiveProgress(status: Boolean, gamizeProgressBar: GamizeProgressBar?) {
                        if (status) drawn = gamizeProgressBar
                    }
                })
            // The bar becomes the activity's content, and the idle that follows runs its layout
            // before the pixels are read.
            activity.setContentView(waitFor("the progress bar") { drawn })
            shadowOf(Looper.getMainLooper()).idle()

            val bitmap = drawn!!.drawToBitmap()
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            // Any pixel with non-zero alpha counts as drawn.
            assertTrue("the $type bar draws nothing", pixels.any { Color.alpha(it) != 0 })
            if (type == "event") {
                // Its points show, and no label is cut at either end of the bar (dark ink in its first or last column).
                val bar = drawn!!.descendants.filterIsInstance<CustomSeekBar>().single().drawToBitmap()
                // Returns the pixels of one column whose alpha is above 128, that is, the clearly
                // painted ones.
                val ink = { x: Int -> (0 until bar.height).map { bar.getPixel(x, it) }.filter { Color.alpha(it) > 128 } }
                // A point counts as grey ink, with red between 100 and 200 and equal to blue: a
                // pixel with red 150 and blue 150 passes, while one with red 150 and blue 90 does
                // not.
                assertTrue("no point shows", (0 until bar.width).any { x -> ink(x).any { Color.red(it) in 100..200 && Color.red(it) == Color.blue(it) } })
                // Dark ink means red below 100; neither the first nor the last column may contain
                // any.
                assertTrue("a label is cut", listOf(0, bar.width - 1).all { x -> ink(x).none { Color.red(it) < 100 } })
            } else {
                // The percentage sits in the middle of the ring.
                val (ring, text) = listOf(R.id.iv_background, R.id.tv_percentage).map { drawn!!.findViewById<View>(it) }
                // The two centres must agree within 1 pixel: a ring from 0 to 100 has its centre
                // at 50, so text from 30 to 71 (centre 50.5) passes.
                assertEquals((ring.left + ring.right) / 2f, (text.left + text.right) / 2f, 1f)
                assertEquals((ring.top + ring.bottom) / 2f, (text.top + text.bottom) / 2f, 1f)
            }
        }
    }
}
