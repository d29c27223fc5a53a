/*
 * Fragment that gives BaseFragment3 its binding inflater through a getter and leaves onViewReady
 * empty, adding no behaviour of its own.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bd.com.banglalink.retailerapp.databinding.FragmentCommissionBinding

class CommissionFragment : BaseFragment3<FragmentCommissionBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommissionBinding
        get() = FragmentCommissionBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
    }

    companion object {
        /**
         * Lets Java callers write CommissionFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = CommissionFragment()
    }
}
