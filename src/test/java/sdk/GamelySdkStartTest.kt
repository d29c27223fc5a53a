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
import androidx.appcompat.app.AppCompatActivity
import animation.SpinWheelSheetFragment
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
import stubs.StubServer
import java.nio.file.Paths

/**
 * The SDK's public start against the stand-in server: a spin-wheel rule opens the home activity
 * with the spin-wheel sheet, and a spin tells the server that the wheel was played.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GamelySdkStartTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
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
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; requests: ${server.requests()}")
    }

    @Test
    fun spinWheelRuleOpensTheSpinWheelSheetAndASpinIsPosted() {
        val application = RuntimeEnvironment.getApplication()
        val statuses = mutableListOf<ResultStatus>()
        val client = GamelySdkClient.Builder(application)
            .setUserId("user-1")
            .setApiKey("key-1")
            .setLocale(GamelyLocale.ENGLISH)
            .setUpEnvironment(Environment.DEV)
            .build()!!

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

        val intent = shadowOf(application).nextStartedActivity
        assertEquals(GamelySdkHomeActivity::class.java.name, intent.component!!.className)
        assertEquals("SPIN_RULE", intent.getStringExtra("reward_name"))

        val activity = Robolectric.buildActivity(GamelySdkHomeActivity::class.java, intent).setup().get()
        val sheet = waitFor("the spin-wheel sheet") {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_manager) as? SpinWheelBottomSheet
        }
        assertTrue(server.requests().any { it.startsWith("GET ") && it.contains("reward/get/rule/reward") && it.contains("SPIN_RULE") })

        val wheel = waitFor("the wheel page") {
            sheet.childFragmentManager.fragments.filterIsInstance<SpinWheelSheetFragment>().firstOrNull()?.takeIf { it.isResumed }
        }
        assertNotNull(wheel.view)
        wheel.binding.bottomPanel.performClick()

        waitFor("the played and reward-won activities") {
            server.requests().firstOrNull { it.startsWith("POST ") && it.contains("usertransaction/activity/rewardwon") }
        }
        assertTrue(server.requests().any { it.startsWith("POST ") && it.contains("usertransaction/activity/played") })
        assertTrue(ResultStatus.NOTEMPLATE !in statuses)
    }
}
