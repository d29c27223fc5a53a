package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream

/**
 * Drives the program under Robolectric as a person would: starts an activity, lets it run until idle, follows the
 * activities it starts, types, clicks and presses back. Used by the start command (Start) and the start tests.
 */
class ProgramDriver {
    private val controllers = ArrayList<ActivityController<out Activity>>()

    /** A crash of the program's code on another thread, which would end the app's process: settle() reports it. */
    @Volatile private var crash: Throwable? = null

    init {
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            // Firebase's background services have no counterpart in this host: a crash wholly inside them is printed.
            if (generateSequence(e) { it.cause }.any { t -> t.stackTrace.any { PROGRAM.containsMatchIn(it.className) } }) crash = e
            else e.printStackTrace()
        }
        // A device starts the manifest's content providers with the process; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "bd.com.banglalink.retailerapp.firebaseinitprovider")
        // The host's network reaches the internet (the stand-in servers on 127.0.0.1).
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    val current: Activity get() = controllers.last().get()

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers.add(Robolectric.buildActivity(type, intent).setup())
        settle()
        return current
    }

    /** Runs the main looper and lets background work finish, then opens the activity that was started last. */
    fun settle(seconds: Double = 3.0) {
        crash?.let { throw AssertionError("The app crashed", it) }
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            if (!looper.isIdle) quietSince = System.currentTimeMillis()
            looper.idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null && next.component != null) {
                start(next)
                return
            }
            if (System.currentTimeMillis() - quietSince > 700) break
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        if (current.isFinishing && controllers.size > 1) {
            controllers.removeAt(controllers.size - 1).pause().stop().destroy()
            controllers.last().resume()
        }
    }

    fun type(id: String, text: String) {
        (find(id) as EditText).setText(text)
        settle(0.5)
    }

    fun click(idOrText: String) {
        val view = findOrNull(idOrText) ?: visibleViews().firstOrNull { it is TextView && it.text.toString() == idOrText }
            ?: error("No view with id or text '$idOrText' on ${current.javaClass.simpleName}")
        view.performClick()
        settle()
    }

    fun back() {
        current.onBackPressed()
        settle()
    }

    fun texts(): List<String> =
        visibleViews().filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    fun screenshot(file: File) {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs one line of a steps file: type ID TEXT, click ID-OR-TEXT, back, wait SECONDS. */
    fun step(line: String) {
        val parts = line.trim().split(" ", limit = 3)
        when (parts[0]) {
            "type" -> type(parts[1], parts.getOrElse(2) { "" })
            "click" -> click(line.trim().substringAfter(" "))
            "back" -> back()
            "wait" -> settle(parts[1].toDouble())
            else -> error("Unknown step: $line")
        }
    }

    fun find(id: String): View = findOrNull(id) ?: error("No view with id '$id' on ${current.javaClass.simpleName}")

    private fun findOrNull(id: String): View? {
        val res = current.resources.getIdentifier(id, "id", current.packageName)
        return if (res == 0) null else current.findViewById(res)
    }

    private fun visibleViews(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(current.window.decorView)
        return out
    }

    private companion object {
        /** The packages of the program's own code: the app and the SDK. */
        val PROGRAM = Regex("^(bd\\.com\\.banglalink|com\\.vallevel|animation|app|binding|bottomsheet|connector|data|dice|enumerations|handlers|models|preference|solrolix|spinwheel|ui|unnamed|vectordrawable)\\.")
    }
}
