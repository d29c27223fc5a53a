/*
 * Runs the SDK's public client calls one after another inside Robolectric and prints what each one
 * reports, either as a JUnit test or from main with a data file path. main starts a StubServer
 * from its argument, sets gamely.endpoint, runs this class through JUnitCore and exits with 0 on
 * success or 1 on failure. run builds a single client on a plain activity and calls
 * getRewardHistory, addEvent, userRegistration and getProgressBar in that order, settling the main
 * looper after each. It finally writes a PNG of the screen.
 */
package sdk

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.drawToBitmap
import com.vallevel.gamelysdk.sdkutil.GamelySdkClient
import com.vallevel.gamelysdk.sdkutil.GamizeRewardHistory
import com.vallevel.gamelysdk.sdkutil.ResultBundle
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.IProgressListener
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener
import com.vallevel.gamelysdk.sdkutil.listeners.ITokenExpiredListener
import com.vallevel.gamelysdk.templates.progressbar.GamizeProgressBar
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer
import java.io.FileOutputStream
import java.nio.file.Path
import kotlin.system.exitProcess

/**
 * Example of the SDK's public calls for its caller (SdkCalls DATA.json, e.g. src/test/resources/sdk/sdk-calls.json):
 * builds the client against the stand-in and makes getRewardHistory, addEvent, userRegistration and getProgressBar,
 * printing what each listener receives or which screen opens, and draws the screen showing the progress bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SdkCalls {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The API key comes from the gamely.api.key property and falls back to "key-1".
        val client = GamelySdkClient.Builder(activity).setUserId("user-1")
            .setApiKey(System.getProperty("gamely.api.key", "key-1")).build()!!
        val listener = object : IResponseListener {
            override fun onResponse(status: ResultStatus, bundle: ResultBundle?, activity: AppCompatActivity?, retry: ITokenExpiredListener?) {
                // Prints each bundle key with its value; array values are mapped element by
                // element, with GamizeRewardHistory entries shown by activityName and anything
                // else as is. A null bundle prints null.
                println("  listener: $status ${bundle?.bundle?.keySet()?.associateWith { (bundle.bundle.get(it) as? Array<*>)?.map { v -> (v as? GamizeRewardHistory)?.activityName ?: v } ?: bundle.bundle.get(it) }}")
            }
        }

        println("getRewardHistory(10, 1)")
        client.getRewardHistory(10, 1, listener)
        printOpened()
        // addEvent returns a value directly, which is printed; any screen it opens is reported by
        // printOpened.
        println("addEvent(DAILY_LOGIN) returned ${client.addEvent("DAILY_LOGIN", "DAILY_LOGIN", activity)}")
        printOpened()
        println("userRegistration(REF-123)")
        client.userRegistration("REF-123", listener)
        // Registration is reported only through the listener, so no started activity is checked.
        settle()
        println("getProgressBar(PROGRESS_RULE)")
        client.getProgressBar("PROGRESS_RULE", object : IProgressListener {
            override fun onReceiveProgress(status: Boolean, gamizeProgressBar: GamizeProgressBar?) {
                println("  listener: $status, a progress bar with ${gamizeProgressBar?.childCount} views")
                // A received bar becomes the activity's content so that it appears in the saved
                // picture.
                gamizeProgressBar?.let { activity.setContentView(it) }
            }
        })
        settle()
        // The target directory must already exist, or FileOutputStream throws; the decor view is
        // compressed at PNG quality 100.
        FileOutputStream("target/progress-bar.png").use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  the screen showing it written to target/progress-bar.png")
    }

    /**
     * Forty rounds of idling the main looper and sleeping 50 ms, about two seconds in all, give
     * replies from other threads time to post back.
     */
    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun printOpened() {
        settle()
        // Prints the next started activity's class, or null when nothing has been started since
        // the last check.
        println("  opened: ${shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // args[0] is the JSON data file; without an argument, this throws an index exception.
            val stub = StubServer.start(Path.of(args[0]))
            System.setProperty("gamely.endpoint", stub.url())
            val result = JUnitCore.runClasses(SdkCalls::class.java)
            // Failures are printed with their stack traces, since the exit code shows only whether
            // everything passed.
            result.failures.forEach { println(it.trace) }
            stub.stop()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
