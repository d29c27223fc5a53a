package start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import bd.com.banglalink.retailerapp.data.PreferenceManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CalendarView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.budiyev.android.codescanner.CodeScanner
import com.google.android.material.tabs.TabLayout
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Locale

/**
 * Drives the program under Robolectric as a person would: starts an activity, lets it run until idle, follows the
 * activities it starts (handing results back), and in the topmost window of the activity that holds the view types,
 * clicks, chooses list items, spinner entries, tabs, dates and menu items, allows permissions and presses back.
 * Used by the start command (Start) and the start tests.
 */
class ProgramDriver {
    /** An activity started, with the intent and request code (-1: not for a result) it was started with. */
    private class Started(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)

    private val started = ArrayList<Started>()
    private var toastSeen: Toast? = null
    /** The system's permission dialog that the app opened and nobody answered yet: the intent it was started with. */
    private var permissionRequest: Intent? = null
    /** The app's open request for a picture (a file picker's) that nobody answered yet. */
    private var pictureRequest: Intent? = null

    /** A crash of the program's code on another thread, which would end the app's process: settle() reports it. */
    @Volatile private var crash: Throwable? = null

    init {
        // Every device has its id before an app starts: the start package creates the application lazily (its
        // robolectric.properties), on its first use below, so BaseApplication.onCreate finds this id.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3c9a7e1b2d4c60")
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
        // A spinner tells its listener of a choice when laid out, with the row, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    val current: Activity get() = started.last().controller.get()

    fun start(intent: Intent, requestCode: Int = -1): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        started.add(Started(Robolectric.buildActivity(type, intent).setup(), intent, requestCode))
        settle()
        return current
    }

    /**
     * Runs the main looper with the app's clock moving as the host's does, while background work runs, and opens
     * the activities started; until [seconds] pass, or (untilQuiet) sooner once the main looper has been idle and
     * no background work of the program (its requests among it) has run for 0.7 s. A request still on its way
     * (a slow machine) is waited for, up to a minute past [seconds].
     */
    fun settle(seconds: Double = 3.0, untilQuiet: Boolean = true) {
        crash?.let { throw AssertionError("The app crashed", it) }
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        var quietSince = System.currentTimeMillis()
        var workedAt = System.currentTimeMillis()
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() < end || untilQuiet && System.currentTimeMillis() - workedAt < 700 && System.currentTimeMillis() < end + 60_000) {
            val ranTasks = runFor(System.currentTimeMillis() - last)
            last = System.currentTimeMillis()
            val next = shadowOf(current).nextStartedActivityForResult
            if (next?.intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                permissionRequest = next.intent
                println("The app asks for: " + next.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.joinToString())
            } else if (next != null && next.intent.component?.packageName != current.packageName) {
                if (next.intent.action in listOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK) && next.requestCode >= 0) pictureRequest = next.intent
                println("Another app would open: ${next.intent}")
            }
            else if (next != null) {
                start(next.intent, next.requestCode)
                if (untilQuiet) return
            }
            Thread.sleep(50)
            // Read after the turn's tasks ran, and a moment later, so that what they set going (a request, a task
            // posted back) is seen; a task other than a frame's drawing counts as work too.
            val busy = working()
            if (busy) workedAt = System.currentTimeMillis()
            if (!shadowOf(Looper.getMainLooper()).isIdle || busy || ranTasks) quietSince = System.currentTimeMillis()
            if (untilQuiet && System.currentTimeMillis() - quietSince > 700) break
        }
        runFor(0)
        if (current.isFinishing && started.size > 1) {
            val done = started.removeAt(started.size - 1)
            val result = shadowOf(done.controller.get())
            done.controller.pause().stop().destroy()
            if (done.requestCode >= 0) shadowOf(current).receiveResult(done.intent, result.resultCode, result.resultIntent)
            started.last().controller.resume()
            settle()
        }
    }

    /**
     * Whether the program's code works on another thread: a request on its way or being answered (OkHttp, under
     * the app's Retrofit and the SDK's ktor, runs it on a thread of its own), or its background tasks, also while
     * such a thread is only being handed its task. A thread that waits (an idle pool's, a parked coroutine
     * worker's) does not count.
     */
    private fun working(): Boolean = Thread.getAllStackTraces().any { (thread, stack) ->
        thread !== Thread.currentThread() && (thread.state == Thread.State.RUNNABLE || thread.state == Thread.State.BLOCKED) &&
            (thread.name.startsWith("OkHttp") || thread.name.startsWith("DefaultDispatcher") ||
                stack.any { it.className.startsWith("okhttp3.") || it.className.startsWith("io.ktor.") || PROGRAM.containsMatchIn(it.className) })
    }

    /**
     * Moves the app's clock [ms] on, running the main looper's tasks as they fall due, as its idleFor does; but a
     * turn runs at most 1000 tasks: a task that posts itself again at once (a slot reel's scroll step, which on a
     * device runs while the clock moves) would keep idleFor from ever returning. Tells whether a task other than a
     * frame's ran.
     */
    private fun runFor(ms: Long): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + ms
        var ranTasks = false
        for (i in 0 until 1000) {
            if (looper.isIdle) {
                val next = looper.nextScheduledTaskTime.toMillis()
                if (next == 0L || next > end) break
                ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0, next - SystemClock.uptimeMillis())))
            }
            val queue = Looper.getMainLooper().queue
            val task = synchronized(queue) { MESSAGES.get(queue) as Message? }
            val name = task?.callback?.javaClass?.name ?: task?.target?.javaClass?.name
            if (name != null && !FRAME.containsMatchIn(name)) ranTasks = true
            looper.runOneTask()
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0, end - SystemClock.uptimeMillis())))
        return ranTasks
    }

    /** Types into the field as a person does, the field taking the focus first. */
    fun type(id: String, text: String) {
        (find(id) as EditText).apply { requestFocus() }.setText(text)
        settle(0.5)
    }

    /** Clicks the view with that id or text, topmost window first, through its nearest clickable ancestor. */
    fun click(idOrText: String) {
        val view = await("view with id or text '$idOrText'") {
            findOrNull(idOrText) ?: visibleViews().firstOrNull { it is TextView && it.text.toString().trim() == idOrText }
        }
        tap(generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view)
    }

    /** The system rebuilds the current activity from its saved state, as after a rotation. */
    fun recreate() {
        started.last().controller.recreate()
        settle()
    }

    /** The person leaves the current activity for another app and comes back to it. */
    fun leaveAndReturn() {
        // restart() starts the activity as well, as the system does.
        started.last().controller.pause().stop().restart().resume()
        settle()
    }

    /** Back goes to the topmost window: a dialog's, else the activity's. */
    fun back() {
        val top = windows().first()
        if (top === current.window.decorView) current.onBackPressed()
        else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        settle()
    }

    /** The windows of the current activity: its own, and its dialogs, bottom sheets and pop-ups; topmost first. */
    fun windows(): List<View> =
        WindowManagerGlobal.getInstance().getRootViews(current.activityToken).map { it.view }
            .filter { it.visibility == View.VISIBLE }.reversed().ifEmpty { listOf(current.window.decorView) }

    fun texts(window: View? = null): List<String> = (window?.let { visibleViews(it) } ?: visibleViews())
        .filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    /** The text of the latest toast, if one was shown since the last call. */
    fun newToast(): String? = ShadowToast.getLatestToast()?.takeIf { it !== toastSeen }?.let {
        toastSeen = it
        ShadowToast.getTextOfLatestToast()
    }

    /** Draws the activity's windows, the smaller ones (dialogs) centred over it, dimming it as they do. */
    fun screenshot(file: File) {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        windows().reversed().forEach {
            val params = it.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            canvas.save()
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Runs one line of a steps file: type ID TEXT, click ID-OR-TEXT, drag ID, item LIST-ID N, select SPINNER-ID N,
     * check ID true|false, tab TABLAYOUT-ID N, date YYYY-MM-DD, menu ITEM-ID, scan TEXT, grant PERMISSION, back, wait SECONDS,
     * picture FILE, position LAT LON PLACE, scroll LIST-ID N.
     */
    fun step(line: String) {
        val parts = line.trim().split(" ", limit = 3)
        when (parts[0]) {
            "type" -> type(parts[1], parts.getOrElse(2) { "" })
            "click" -> click(line.trim().substringAfter(" "))
            "drag" -> drag(find(parts[1]))
            "item" -> item(find(parts[1]), parts[2].toInt())
            "select" -> select(find(parts[1]), parts[2].toInt())
            "check" -> (find(parts[1]) as CompoundButton).let { if (it.isChecked != parts[2].toBooleanStrict()) tap(it) }
            "tab" -> tap((find(parts[1]) as TabLayout).getTabAt(parts[2].toInt())!!.view)
            "date" -> date(LocalDate.parse(parts[1]))
            "menu" -> menu(parts[1])
            "scan" -> CodeScanner.scanned(line.trim().substringAfter(" ")).also { settle() }
            "grant" -> grant(if ('.' in parts[1]) parts[1] else "android.permission." + parts[1])
            "back" -> back()
            "wait" -> settle(parts[1].toDouble(), untilQuiet = false)
            "picture" -> picture(File(line.trim().substringAfter(" ")))
            "position" -> position(parts[1].toDouble(), parts[2].substringBefore(" ").toDouble(), parts[2].substringAfter(" ", ""))
            "scroll" -> scroll(find(parts[1]), parts[2].toInt())
            else -> error("Unknown step: $line")
        }
    }

    fun find(id: String): View = await("view with id '$id'") { findOrNull(id) }

    /**
     * Waits for what a person waits to see before acting, the program running meanwhile (a screen that is still
     * loading, a button that it has yet to enable); after half a minute the program is taken not to show it.
     */
    fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "No $what on ${current.javaClass.simpleName}" }
            settle(0.2, untilQuiet = false)
        }
    }

    /**
     * The view with that id (a resource name, or the number the code gave it), topmost window first; ID:N is the N-th
     * (from 0) of the views with that id, as in a list's rows.
     */
    private fun findOrNull(id: String): View? {
        val name = id.substringBefore(':')
        val res = name.toIntOrNull() ?: current.resources.getIdentifier(name, "id", current.packageName)
        val n = id.substringAfter(':', "0").toIntOrNull()
        return if (res == 0 || n == null) null else visibleViews().filter { it.id == res }.getOrNull(n)
    }

    /** As a person taps it, once the program has enabled it: a view that stays disabled does nothing. */
    private fun tap(view: View) {
        await("enabled '${view.javaClass.simpleName}' (it is disabled)") { view.takeIf { it.isEnabled } }
        view.performClick()
        settle()
    }

    /** Drags a finger across the view row by row, top to bottom, as a person scratches a card, then lifts it. */
    private fun drag(view: View) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) =
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).apply { view.dispatchTouchEvent(this) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        for (row in 0..10) {
            val y = view.height * row / 10f
            listOf(0f, view.width.toFloat()).let { if (row % 2 == 0) it else it.reversed() }.forEach { touch(MotionEvent.ACTION_MOVE, it, y) }
        }
        touch(MotionEvent.ACTION_UP, view.width.toFloat(), view.height.toFloat())
        settle()
    }

    /** Clicks item N of a RecyclerView (on its first view that listens for clicks) or of a ListView or GridView. */
    private fun item(list: View, n: Int) {
        if (list is RecyclerView) {
            list.scrollToPosition(n)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val row = list.findViewHolderForAdapterPosition(n)?.itemView ?: error("The list has no item $n")
            tap(visibleViews(row).firstOrNull { it.hasOnClickListeners() } ?: row)
        } else with(list as AdapterView<*>) {
            setSelection(n)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            performItemClick(getChildAt(n - firstVisiblePosition), n, getItemIdAtPosition(n))
            settle()
        }
    }

    /**
     * Chooses entry N of a spinner (it tells its listener once laid out), or of a drop-down text field as a tap on row
     * N of its open list does.
     */
    private fun select(view: View, n: Int) {
        if (view is AutoCompleteTextView) {
            view.showDropDown()
            settle(0.5)
            item(visibleViews().filterIsInstance<ListView>().firstOrNull { it.adapter === view.adapter } ?: error("The drop-down list didn't open"), n)
        } else {
            (view as AdapterView<*>).setSelection(n)
            settle()
        }
    }

    /**
     * Answers the app's open request for a picture with the image [file], as a gallery does: a content Uri that
     * reads it, and whose query for the media store's DATA column gives the file's path.
     */
    private fun picture(file: File) {
        val request = pictureRequest ?: error("The app asked for no picture")
        pictureRequest = null
        val uri = Uri.parse("content://picker/" + file.name)
        shadowOf(current.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(current.contentResolver).setCursor(uri, RoboCursor().apply {
            setColumnNames(listOf(MediaStore.MediaColumns.DATA))
            setResults(arrayOf(arrayOf<Any>(file.absolutePath)))
        })
        shadowOf(current).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        settle()
    }

    /** Puts the device at [lat], [lon] for the GPS and network providers, which it turns on; its geocoder names the place [place]. */
    private fun position(lat: Double, lon: Double, place: String) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).setProviderEnabled(provider, true)
            shadowOf(manager).setLastKnownLocation(provider, Location(provider).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
        }
        GeocoderStandIn.place = Address(Locale.getDefault()).apply { latitude = lat; longitude = lon; setAddressLine(0, place) }
        settle()
    }

    /** Scrolls a list to show item N, or turns a pager to page N, as a person's swipe does. */
    private fun scroll(view: View, n: Int) {
        when (view) {
            is RecyclerView -> view.scrollToPosition(n)
            is ViewPager -> view.setCurrentItem(n, false)
            is ViewPager2 -> view.setCurrentItem(n, false)
            else -> (view as AdapterView<*>).setSelection(n)
        }
        settle()
    }

    /** Chooses the day in the open date picker (a calendar view, or a material picker's month), then OK. */
    private fun date(day: LocalDate) {
        // A calendar view tells its listener the day a person taps; the one the program listens to is chosen.
        val listeners = visibleViews().filterIsInstance<CalendarView>().associateWith {
            val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(it)
            delegate.javaClass.getDeclaredField("mOnDateChangeListener").apply { isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener?
        }
        val calendar = listeners.keys.firstOrNull { listeners[it] != null } ?: listeners.keys.firstOrNull()
        if (calendar != null) {
            calendar.date = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            listeners[calendar]?.onSelectedDayChange(calendar, day.year, day.monthValue - 1, day.dayOfMonth)
        } else {
            val utc = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            val month = visibleViews().filterIsInstance<AdapterView<*>>().firstOrNull { m -> (0 until m.count).any { m.getItemAtPosition(it) == utc } }
                ?: error("No date picker showing $day")
            val n = (0 until month.count).first { month.getItemAtPosition(it) == utc }
            month.performItemClick(month.getChildAt(n - month.firstVisiblePosition), n, month.getItemIdAtPosition(n))
        }
        shadowOf(Looper.getMainLooper()).idle()
        click(listOf("tvCalOk", "confirm_button").firstOrNull { findOrNull(it) != null } ?: "OK")
    }

    /** Chooses an item of the toolbar's menu (the options menu), as a person taps it; `home` taps the toolbar's Up. */
    private fun menu(id: String) {
        if (id == "home") {
            visibleViews().filterIsInstance<Toolbar>().firstNotNullOfOrNull { bar ->
                bar.children.firstOrNull { it is ImageButton && it.drawable != null && it.drawable === bar.navigationIcon }
            }?.performClick() ?: error("No Up arrow in the toolbar")
            return settle()
        }
        val res = current.resources.getIdentifier(id, "id", current.packageName)
        val menu = visibleViews().filterIsInstance<Toolbar>().map { it.menu }.firstOrNull { it.findItem(res)?.isVisible == true }
        check(res != 0) { "No menu item '$id'" }
        // The options menu's handler may answer false (its super's answer) though it acted on the item.
        if (menu != null) menu.performIdentifierAction(res, 0) else shadowOf(current).clickMenuItem(res)
        settle()
    }

    /** Allows the permission, and answers the app's request for it as the system's dialog does. */
    private fun grant(permission: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        val request = permissionRequest
        val names = request?.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
        if (names != null && permission in names) {
            permissionRequest = null
            val results = names.map { current.checkSelfPermission(it) }.toIntArray()
            shadowOf(current).receiveResult(request, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
        }
        settle()
    }

    private fun visibleViews(): List<View> = windows().flatMap { visibleViews(it) }

    private fun visibleViews(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    companion object {
        /** Starts the program on a registered device and logs in with the sample iTopUp number, as a person does. */
        fun loggedIn(): ProgramDriver {
            val driver = ProgramDriver()
            PreferenceManager.isRegTheDevice = true
            driver.start(Intent().setComponent(ComponentName(RuntimeEnvironment.getApplication(), Start.LAUNCHER)))
            driver.type("etRetailerITopNo", "01900000001")
            driver.type("etPassword", "secret12")
            driver.click("btnLogin")
            return driver
        }

        /** The main looper's tasks that draw a frame (an animation's step, a layout pass) rather than start work. */
        private val FRAME = Regex("Choreographer|DisplayEventReceiver")
        private val MESSAGES = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        /** The packages of the program's own code: the app and the SDK. */
        private val PROGRAM = Regex("^(bd\\.com\\.banglalink|com\\.vallevel|animation|app|binding|bottomsheet|connector|data|dice|enumerations|handlers|models|preference|solrolix|spinwheel|ui|unnamed|vectordrawable)\\.")
    }

    /** Google's geocoder, which can't answer here: names the place the device was put at by `position`, if any. */
    @Implements(Geocoder::class)
    class GeocoderStandIn {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(place)

        @Implementation(minSdk = 33)
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(listOfNotNull(place))

        companion object {
            var place: Address? = null
        }
    }
}

/** The fragments that this manager holds, those inside others among them. */
internal fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
