/*
 * Shows a banner's image, title, description and date taken from the fragment arguments, and
 * reports a banner view to the LMS banner point endpoint. onCreate sets the shared-element enter
 * transition. onViewReady copies the arguments into the fields, titles the action bar and sends
 * the request. onViewCreated binds the fields to the views and makes the image open the zoom
 * screen. The views show whatever the fields hold when onViewCreated runs, so they are blank
 * unless onViewReady has already filled them.
 */
package bd.com.banglalink.retailerapp.ui.fragments.banner

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.transition.TransitionInflater

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentBannerDetailsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.image_zoom.ImageZoomInOutActivity
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.loadBL

import kotlinx.coroutines.launch

/**
 * Expects arguments under the keys imageUrlLarge, title, description and dateTime; newInstance
 * sets none of them, so the caller must supply them.
 */
class BannerDetailsFragment : BaseFragment3<FragmentBannerDetailsBinding>() {

    private var imageUrl = ""
    private var title : String? = ""
    private var description : String? = ""
    private var dateTime : String? = ""

    companion object{
        @JvmStatic
        fun newInstance() : BannerDetailsFragment {
            return BannerDetailsFragment();
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBannerDetailsBinding get() =
        FragmentBannerDetailsBinding::inflate

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        // The !! throws if there are no arguments or no imageUrlLarge value, so this key is
        // required.
        imageUrl = arguments?.getString("imageUrlLarge")!!
        title = arguments?.getString("title")
        // A missing title leaves the action bar title unchanged.
        if(title != null)
            settingActionBar(title!!, true)
        description = arguments?.getString("description")
        dateTime = arguments?.getString("dateTime") ?: null
        getLMSBannerPoint()
    }

    private fun getLMSBannerPoint() {
        // Offline, no request is sent and no progress dialog is shown.
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }
        // The request carries the session token, language, retailer code, device ID and top-up
        // number as currently stored in PreferenceManager.
        val data = CommonData(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            PreferenceManager.deviceId,
            PreferenceManager.retaileriTopUpNo
        )
        showProgressDialog(getString(R.string.fetching_data))
        scope.launch {
            val res = safeApiCall(
                { ApiClient.apiService.getLMSBannerPoint(data) },
                "Error in lms earn coin"
            )
            // The dialog is hidden before the result is inspected, so it closes on every outcome.
            // A null result is only logged, and a successful response only closes the dialog.
            try {
                hideProgressDialog()
                if (res == null) {
                    logE("There is something wrong")
                } else {
                    if (res.isError) {
                        showErrorToast(res.message.toString())
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT){
            sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vBinding.imvNotifications.loadBL(imageUrl, onFailed = {

        })
        vBinding.tvTitle.text = title
        vBinding.tvDescriptions.text = description
        vBinding.tvDateTime.text = dateTime
        vBinding.imvNotifications.setOnClickListener {
            // The URL goes to the zoom screen through this shared static field, because the start
            // call passes no extras.
            BaseActivity3.base64StringImg = imageUrl
            startActivity(ImageZoomInOutActivity::class.java, null)
        }
    }

}
