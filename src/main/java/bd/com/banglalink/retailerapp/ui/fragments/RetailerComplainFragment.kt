/*
 * Shows a screen titled with the retailer_complain string, built from
 * FragmentRetailerComplainBinding; onViewReady sets the action bar title with the true flag, and
 * onViewCreated runs the base class's setup before calling a local initialization hook.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.databinding.FragmentRetailerComplainBinding

class RetailerComplainFragment : BaseFragment3<FragmentRetailerComplainBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRetailerComplainBinding
        get() = FragmentRetailerComplainBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.retailer_complain),true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
    }


    private fun initializations(){

    }
}
