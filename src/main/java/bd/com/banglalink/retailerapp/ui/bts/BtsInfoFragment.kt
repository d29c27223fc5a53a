/*
 * Shows the details of the BTS currently selected in a BtsViewModel shared with the host activity,
 * so the selection is set outside this fragment. Once the view is ready it observes that selection
 * and copies its code, address, type, technology type and sran into the bound text views. Any
 * options item closes the host activity.
 */
package bd.com.banglalink.retailerapp.ui.bts

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import bd.com.banglalink.retailerapp.databinding.FragmentBtsInfoBinding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.viewmodel.BtsViewModel

class BtsInfoFragment : BaseFragment3<FragmentBtsInfoBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = BtsInfoFragment()
        var currentBtsCode: String = "0##"
    }
    private val viewModel: BtsViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBtsInfoBinding
        get() = FragmentBtsInfoBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so vBinding
        // is never written after that, and a null selection leaves the previous values in place.
        viewModel.getSelectedBtsLiveData().observe(viewLifecycleOwner) {data->
            if (data!=null){
                vBinding.tvBtsCode.text = data.bts_code
                vBinding.tvBtsLocation.text = data.address
                vBinding.tvBtsType.text = data.bts_type
                vBinding.tvBtsTechType.text = data.technology_type
                vBinding.tvBtsSran.text = data.sran
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including up or home, ends the host activity with RESULT_CANCELED.
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
        return false
    }

}
