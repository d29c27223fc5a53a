/*
 * Shows a screen inflated from ScStockCircleBinding through BaseFragment3. It has an empty
 * onViewReady, so the screen shows only what the layout itself defines. newInstance creates it
 * with no arguments.
 */
package bd.com.banglalink.retailerapp.ui.fragments.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bd.com.banglalink.retailerapp.databinding.ScStockCircleBinding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3

class SCStockFragment : BaseFragment3<ScStockCircleBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ScStockCircleBinding
        get() = ScStockCircleBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

    }
    companion object {
        @JvmStatic
        fun newInstance() = SCStockFragment()
    }
}
