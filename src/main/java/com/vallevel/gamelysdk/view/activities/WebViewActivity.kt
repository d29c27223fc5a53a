/*
 * Shows a leaderboard screen. launch passes a reward name and a leaderboard URL as extras, and
 * onCreate sets a custom action-bar title with a white back arrow. It then puts a
 * LeaderboardFragment built from those extras into the fragment_manager container. The activity
 * finishes from the up button, or when the fragment calls onCloseClicked through the listener it
 * was given.
 */
package com.vallevel.gamelysdk.view.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.vallevel.gamelysdk.R
import app.binding.ConstraintBinding
import app.ui.StyleUtils
import unnamed.LeaderboardFragment
import app.peldelia.BottomSheetFragmentListener

class WebViewActivity : AppCompatActivity(), BottomSheetFragmentListener {
    companion object Launcher {
        //our launch method be in a static object which we add to companion,
        // so we can call it directly on the class itself like we're calling a static method
        fun launch(
            context: Context,
            rewardName: String? = null,
            leaderboardUrl: String? = null
        ) {
            val webViewActivity = Intent(
                context,
                WebViewActivity::class.java,
            )
            webViewActivity.putExtra("reward_name", rewardName)
            webViewActivity.putExtra("leaderboard_url", leaderboardUrl)
            // FLAG_ACTIVITY_NEW_TASK lets launch start the activity from a non-activity context
            // such as an application context.
            webViewActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(webViewActivity)
        }
    }

    //set binding for this activity
    private val binding by lazy {
        // The lookup only checks that fragment_manager exists, throwing with its resource name if
        // not; the binding wraps just the root.
        val view = layoutInflater.inflate(R.layout.activity_gamely_webview, null, false)
        val fragmentManagerId = R.id.fragment_manager
        if (ViewBindings.findChildViewById<FrameLayout>(view, fragmentManagerId) == null) {
            val resourceName = view.resources.getResourceName(fragmentManagerId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        ConstraintBinding(view as ConstraintLayout)
    }

    override fun onCloseClicked() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setContentView to bindings root
        setContentView(binding.root)
        //inflate action bar view
        val actionBarView: View = layoutInflater.inflate(
            R.layout.webview_action_bar,
            null
        )
        (actionBarView.findViewById<View>(R.id.action_bar_title) as TextView).apply {
            // pick the Poppins font file matching the weight
            val titleContext = context
            val titleTypeface: Typeface? = if (titleContext != null) {
                // The weight is the constant 600, so the title always uses poppins_medium.ttf; the
                // when maps 100 to 300 to light, 400 to regular, 500 and 600 to medium, and 700 to
                // 900 to bold.
                val fontFile = when ("600".toInt()) {
                    100, 200, 300 -> "poppins_light.ttf"
                    400 -> "poppins_regular.ttf"
                    500, 600 -> "poppins_medium.ttf"
                    700, 800, 900 -> "poppins_bold.ttf"
                    else -> "poppins_regular.ttf"
                }
                StyleUtils.loadFont("fonts/", fontFile, titleContext.assets)
            } else {
                null
            }
            typeface = titleTypeface
            text = resources.getString(R.string.leaderboard_english)
        }
        val actionBar = supportActionBar
        actionBar?.apply {
            //add action bar view into action bar
            customView = actionBarView
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            // The cast expects the custom view to sit directly in a Toolbar; if it does not, the
            // exception is swallowed and the arrow keeps its default tint and inset.
            try {
                val toolbar = customView.parent as Toolbar
                //get back arrow icon from toolbar
                val upArrow: Drawable? = toolbar.navigationIcon
                upArrow?.let {
                    //set color to white
                    it.setTint(Color.parseColor("#FFFFFF"))
                }
                // A zero inset puts the title right beside the up arrow.
                toolbar.contentInsetStartWithNavigation = 0
            } catch (e: Exception) {
            }
        }
        // commitAllowingStateLoss commits even after the activity's state has been saved, and the
        // replace runs on every onCreate, including after recreation.
        supportFragmentManager.beginTransaction()
            //replace with leaderboard fragment
            .replace(
                R.id.fragment_manager, LeaderboardFragment.newInstance(
                    ruleName = intent.getStringExtra("reward_name"),
                    template = intent.getStringExtra("leaderboard_url"),
                    bottomSheetFragmentListener = this
                )
            )
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled above reports android.R.id.home; handling it finishes the
            // activity and consumes the event.
            android.R.id.home -> {
                // close activity
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
