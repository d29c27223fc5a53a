/*
 * Shows a result popup for a ResultTemplate passed to launch, which stores it in the companion and
 * starts the activity. isActive blocks further launches until the activity is destroyed for a
 * reason other than a configuration change. When onFragmentsReady runs, showResultDialog clears
 * the fragment container, shows the close icon and replaces the content with a POPUP
 * ResultFragment. With no stored template it finishes instead.
 */
package com.vallevel.gamelysdk.view.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import ui.host.BaseSdkActivity
import com.vallevel.gamelysdk.R
import app.binding.HomePopupBinding
import animation.LoadingSheetFragment
import animation.ResultFragment
import app.peldelia.BottomSheetFragmentListener
import models.templates.ResultTemplate
import app.results.DisplayMode

internal class GamelyGratificationActivity : BaseSdkActivity(), BottomSheetFragmentListener {

    companion object Launcher {
        private var isActive = false

        /**
         * Kept in the companion, so it outlives the activity and the last template stays set for
         * later launches.
         */
        private lateinit var resultTemplate: ResultTemplate

        private fun hasTemplate(): Boolean = ::resultTemplate.isInitialized

        @SuppressLint("UseKtx")
        fun launch(
            context: Context,
            resultTemplate: ResultTemplate
        ) {
            if (!isActive) {
                this.resultTemplate = resultTemplate
                val intent = Intent(context, GamelyGratificationActivity::class.java)
                context.startActivity(intent)
                isActive = true
            }
        }
    }

    private lateinit var fragmentManager: FrameLayout

    private val binding by lazy {
        HomePopupBinding.inflate(layoutInflater)
    }

    override fun onCloseClicked() {
        finish()
    }

    override fun createContentFragment(): Fragment {
        return LoadingSheetFragment.newInstance(
            inline = false, isLoading = true
        )
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onFragmentsReady() {
        fragmentManager = findViewById(R.id.fragment_manager)

        intent.getStringExtra("reward_name")

        showResultDialog()
    }

    fun showResultDialog() {
        if (!hasTemplate()) {
            finish()
            return
        }
        fragmentManager.removeAllViews()

        findViewById<AppCompatImageView>(R.id.close_icon)?.apply {
            visibility = View.VISIBLE

            // The close icon goes through super.onBackPressed rather than finish, unlike the
            // listener's onCloseClicked.
            setOnClickListener {
                onCloseClicked(it)
            }
        }

        val fragment = ResultFragment.newInstance(
            resultTemplate,
            this,
            uiType = DisplayMode.POPUP
        )

        replaceFragment(fragment, false)
    }

    private fun onCloseClicked(view: View) {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // A rotation recreates the activity, so isActive stays true then; only a real destroy
        // allows the next launch.
        if (!isChangingConfigurations) {
            isActive = false
        }
        super.onDestroy()
    }

}
