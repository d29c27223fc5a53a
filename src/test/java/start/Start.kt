package start

import android.content.ComponentName
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer
import java.io.File
import java.nio.file.Path
import kotlin.system.exitProcess

/**
 * Starts the program under Robolectric against the stand-in servers:
 * Start DATA.json [STEPS.txt] [ACTIVITY-CLASS] [EXTRA=VALUE ...]
 * It prints the activity showing, the visible texts of its windows (topmost first) and the latest toast after the
 * start and after each step, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Start {
    @Test
    fun run() {
        val args = System.getProperty("start.args").orEmpty().split(" ").filter { it.isNotEmpty() }
        val driver = ProgramDriver()
        val context = RuntimeEnvironment.getApplication()
        val activity = args.getOrNull(2) ?: LAUNCHER
        val intent = Intent().setComponent(ComponentName(context, activity)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        args.drop(3).forEach { intent.putExtra(it.substringBefore("="), it.substringAfter("=")) }
        driver.start(intent)
        show(driver, "start")
        args.getOrNull(1)?.let { File(it).readLines() }.orEmpty().filter { it.isNotBlank() && !it.startsWith("#") }.forEach {
            driver.step(it)
            show(driver, it)
        }
        driver.screenshot(File("target/screen.png"))
        println("Screen written to target/screen.png")
    }

    private fun show(driver: ProgramDriver, after: String) {
        println("== after: $after")
        println("Activity: ${driver.current.javaClass.name}")
        val windows = driver.windows()
        windows.forEach { window ->
            if (windows.size > 1) println(if (window === driver.current.window.decorView) "The activity's window:" else "A dialog, sheet or pop-up:")
            driver.texts(window).forEach { println("  $it") }
        }
        driver.newToast()?.let { println("Toast: $it") }
    }

    companion object {
        const val LAUNCHER = "bd.com.banglalink.retailerapp.ui.activities.flash.FlashActivity"

        /** Points the app and the SDK at the stand-in before anything reads their settings. */
        fun useStandIn(stub: StubServer) {
            System.setProperty("api.base.url", stub.url() + "/RetailerAPICore/api/")
            System.setProperty("gamely.endpoint", stub.url())
        }

        /** Starts the stand-in with the sample data and [replies] over it, and points the app and the SDK at it. */
        fun standIn(replies: Map<String, String> = emptyMap()): StubServer {
            val stub = StubServer.start(Path.of("stubs/server/data/start.json"))
            replies.forEach { (path, reply) -> stub.put(path, reply) }
            useStandIn(stub)
            return stub
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val stub = StubServer.start(Path.of(args[0]))
            useStandIn(stub)
            System.setProperty("start.args", args.joinToString(" "))
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            stub.stop()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
