/*
 * Checks two utilities under Robolectric: LocalHelper.setLocale, which must change both the
 * resource configuration of the context it is given and the JVM default locale, and
 * MiddleDividerItemDecoration, which must add space only between neighbouring rows of a vertical
 * list. The divider test builds a real activity, lays out a three-row RecyclerView and measures
 * the gaps between the laid-out children.
 */
package bd.com.banglalink.retailerapp.utils

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {

    @Test
    fun localHelperSwitchesTheAppsLanguage() {
        // The locale is read back from this same context's resources, so the check passes only if
        // setLocale updates the configuration of the context passed in.
        val context = RuntimeEnvironment.getApplication()
        LocalHelper.setLocale(context, "bn")
        assertEquals("bn", context.resources.configuration.locales[0].language)
        assertEquals("bn", Locale.getDefault().language)
        // Switching back to English checks only the resource configuration, not the default
        // locale.
        LocalHelper.setLocale(context, "en")
        assertEquals("en", context.resources.configuration.locales[0].language)
    }

    @Test
    fun middleDividerSpacesNeighboursOnlyByItsSize() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The density converts the divider size, taken here as dp, into pixels.
        val density = activity.resources.displayMetrics.density
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = RowsAdapter(3)
            addItemDecoration(MiddleDividerItemDecoration(activity, RecyclerView.VERTICAL, 8))
        }
        // A 400 by 800 pixel parent fits all three 50-pixel rows plus two gaps, so every row is
        // laid out as a child.
        activity.setContentView(list, ViewGroup.LayoutParams(400, 800))
        // Idling the main looper runs the pending layout pass; without it the list would have no
        // children to measure.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(3, rows.size)
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 8 × 1.5 + 0.5
        // = 12.5, giving 12; at density 2, 16.5 gives 16.
        val gap = (8 * density + 0.5f).toInt()
        assertEquals(gap, rows[1].top - rows[0].bottom)
        assertEquals(gap, rows[2].top - rows[1].bottom)
        // No space after the last row and none before the first, since the decoration belongs only
        // between neighbours.
        assertEquals(0, list.layoutManager!!.getBottomDecorationHeight(rows[2]))
        assertEquals(0, list.layoutManager!!.getTopDecorationHeight(rows[0]))
    }

    /**
     * Each row is a blank full-width View 50 pixels tall, and binding does nothing, so row heights
     * come only from these layout params.
     */
    private class RowsAdapter(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }
}
