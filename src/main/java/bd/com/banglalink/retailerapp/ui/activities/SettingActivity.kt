/*
 * Settings screen that applies the saved language before inflating its layout, then installs the
 * layout's toolbar as the action bar and sets the setting title. It adds no other behavior of its
 * own.
 */
package bd.com.banglalink.retailerapp.ui.activities

import android.os.Bundle
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivitySettingBinding
import bd.com.banglalink.retailerapp.utils.LocalHelper

class SettingActivity : BaseActivity3<ActivitySettingBinding>() {
    override fun getViewBinding(): ActivitySettingBinding {
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.appBarLayout.toolbar
        settingActionBar(toolbar,true)
        title = getString(R.string.setting)
    }
}
