/*
 * Base for host activities that show one fragment at a time in the fragment_manager container.
 * onCreate sets the subclass's content view, adds its first fragment with slide animations, then
 * calls onFragmentsReady. replaceFragment later swaps the fragment without animation. Both
 * transactions allow state loss, so they do not throw after state is saved, but the change can be
 * lost.
 */
package ui.host

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.ImageLoader

abstract class BaseSdkActivity : AppCompatActivity() {

    val activity by lazy { this }
    /**
     * Built lazily on first use, with this activity as its context.
     */
    val helper by lazy { ImageLoader(activity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragments and sheets are built anew below and in onFragmentsReady, so none is
        // restored from a saved state: a restored one would lack the values its host set.
        super.onCreate(null)
        // The content view must contain the fragment_manager container that the transaction below
        // targets.
        setContentView(createContentView())
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                com.vallevel.gamelysdk.R.anim.bottom_up,
                com.vallevel.gamelysdk.R.anim.bottom_down
            )
            .add(com.vallevel.gamelysdk.R.id.fragment_manager, createContentFragment())
            .commitAllowingStateLoss()
        // Runs right after the commit, which is asynchronous, so the added fragment may not exist
        // yet.
        onFragmentsReady()
    }

    abstract fun createContentView(): View

    abstract fun createContentFragment(): Fragment

    abstract fun onFragmentsReady()

    fun replaceFragment(fragment: Fragment, fromSplash: Boolean) {
        supportFragmentManager
            .beginTransaction()
            .replace(com.vallevel.gamelysdk.R.id.fragment_manager, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Slides the view down by its own height while fading it out over 250 ms; the listener then
     * sets it GONE.
     */
    fun View.hideWithAnimation() {
        this.animate()
            .translationY(this.height.toFloat())
            .alpha(0.0f)
            .setDuration(250)
            .setListener(HideAnimationListener(this))

    }

    class HideAnimationListener(private val view: View) : AnimatorListenerAdapter(){
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            view.visibility = View.GONE
        }
    }
}
