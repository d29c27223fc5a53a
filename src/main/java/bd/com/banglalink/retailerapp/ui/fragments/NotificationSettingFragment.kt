/*
 * Shows notification settings, keeping a sound switch in step with the stored notificationSound
 * preference. onViewReady sets the action bar title, and onViewCreated, after the base call, fills
 * the switch and wires it.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.FragmentNotificationSettingBinding

class NotificationSettingFragment : BaseFragment3<FragmentNotificationSettingBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationSettingBinding =
        FragmentNotificationSettingBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.notifications_setting), true)
    }
    companion object {
        @JvmStatic
        fun newInstance(): NotificationSettingFragment {
            return NotificationSettingFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
    }

    private fun initialization() {
        // The stored value is set before the listener is attached, so this initial fill does not
        // write the preference back.
        vBinding.switchSound.isChecked = PreferenceManager.notificationSound
        // Each toggle writes the new state straight to preferences, with no confirmation or undo.
        vBinding.switchSound.setOnCheckedChangeListener { compoundButton, b ->
            PreferenceManager.notificationSound = b
        }
    }
}
