/*
 * The test lists the compiled Binding classes of this package in its directory under
 * target/classes. It calls each class's static inflate(LayoutInflater, ViewGroup, boolean) by
 * reflection, with a themed inflater and a detached FrameLayout as parent. Every failure is
 * collected before the final assert, so one run reports all broken bindings at once.
 */
package bd.com.banglalink.retailerapp.databinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentContainerView
import bd.com.banglalink.retailerapp.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every view-binding class of the app inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The app theme lets layouts resolve the theme attributes they refer to.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // A fragment host (the home screen's NavHostFragment, the BTS map) starts its fragment only
        // inside an activity: here it is inflated as an empty container with its id.
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            // Returning null hands every other tag back to normal inflation; only fragment hosts
            // are replaced.
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, ctx: Context, attrs: AttributeSet): View? =
                    if (name != "fragment" && name != FragmentContainerView::class.java.name) null
                    else FragmentContainerView(ctx).apply {
                        // The id is read from the android namespace, so a binding that looks its
                        // host up by id still finds it. Without an id, the view gets NO_ID.
                        id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID)
                    }

                override fun onCreateView(name: String, ctx: Context, attrs: AttributeSet): View? = onCreateView(null, name, ctx, attrs)
            }
        }
        val pkg = BindingsInflateTest::class.java.`package`!!.name
        // Relies on the working directory being the module root, with compiled classes under
        // target/classes. list() returns null if the directory is absent, and !! turns that into a
        // failure.
        val names = File("target/classes/" + pkg.replace('.', '/')).list()!!
            .filter { it.endsWith("Binding.class") }
            .map { it.removeSuffix(".class") }
            .sorted()
        // Stops a wrong path from passing with nothing checked.
        assertTrue(names.isNotEmpty())
        val failures = names.mapNotNull { name ->
            val inflate = Class.forName("$pkg.$name").getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            try {
                // invoke wraps an exception thrown inside inflate in InvocationTargetException, so
                // the catch records the real cause. Other reflection errors still end the test.
                inflate.invoke(null, inflater, FrameLayout(context), false)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertTrue("${failures.size} of ${names.size} failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
