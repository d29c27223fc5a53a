/*
 * Shows partner offer categories in a horizontal list and the offers of the chosen category in a
 * vertical list, and lets the user open an offer's details or redeem it. When the view is created,
 * both adapters are bound to their backing lists and then the categories are fetched. A successful
 * fetch loads the offers of the first category, and tapping a category loads the offers for that
 * category. Redeeming goes through a confirmation bottom sheet that calls back claimOffer, then a
 * success sheet whose action refetches the categories. Each request checks connectivity, shows a
 * progress dialog and hides it once the coroutine gets a result.
 */
package bd.com.banglalink.retailerapp.ui.fragments.lms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.GetLMSRewardList
import bd.com.banglalink.retailerapp.data.LMSOfferCategory
import bd.com.banglalink.retailerapp.data.LMSOffers
import bd.com.banglalink.retailerapp.data.LMSPartnerOfferCategories
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RedeemLMSReward
import bd.com.banglalink.retailerapp.data.RedeemResponse
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentLMSPartnerOfferBinding
import bd.com.banglalink.retailerapp.ui.activities.lms.LMSPartnerOfferDetailsActivity
import bd.com.banglalink.retailerapp.ui.adapters.lms.LMSPartnerOfferAdapter
import bd.com.banglalink.retailerapp.ui.adapters.lms.LMSPartnerOfferTypeAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.BottomSheetDialogAskToClaimOffer
import bd.com.banglalink.retailerapp.utils.BottomSheetDialogPartnerOfferSuccess

import kotlinx.coroutines.launch

class LMSPartnerOfferFragment : BaseFragment3<FragmentLMSPartnerOfferBinding>() {

    /**
     * Handed to the category adapter in init and later cleared and refilled in place, followed by
     * notifyDataSetChanged, so this list object is never replaced.
     */
    private var offerTypeList = ArrayList<LMSOfferCategory>()
    private lateinit var offersTypeAdapter: LMSPartnerOfferTypeAdapter

    /**
     * Same in-place refill pattern as offerTypeList, serving the offers adapter.
     */
    private var filterOfferList = ArrayList<LMSOffers>()
    private lateinit var partnerOffersAdapter: LMSPartnerOfferAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentLMSPartnerOfferBinding
        get() = FragmentLMSPartnerOfferBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // init must run before getOfferCategory, because the response handling notifies the
        // lateinit adapters it creates.
        init()
        getOfferCategory()

    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

    }

    private fun offerTypeClick(data: LMSOfferCategory) {
        getOffers(data.partnerCategoryID)
    }

    private fun init() {

        // offerTypeClick is passed as the item callback, so a category tap becomes a getOffers
        // call with that category's partnerCategoryID.
        offersTypeAdapter = LMSPartnerOfferTypeAdapter(requireContext(), offerTypeList, ::offerTypeClick)
        vBinding.rvOfferType.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        vBinding.rvOfferType.adapter = offersTypeAdapter

        // handleClick receives the tapped offer plus a type code that decides between details and
        // claiming.
        partnerOffersAdapter = LMSPartnerOfferAdapter(requireContext(), filterOfferList, ::handleClick)
        vBinding.rvOffers.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        vBinding.rvOffers.adapter = partnerOffersAdapter

    }

    private fun getOfferCategory() {

        // Without a network, the method returns before any progress dialog is shown, so there is
        // nothing to hide.
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }

        val request = LMSPartnerOfferCategories(
            PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode,
            deviceID, PreferenceManager.retaileriTopUpNo, ""
        )

        showProgressDialog(getString(R.string.fetching_data))

        scope.launch {
            val res = safeApiCall({
                ApiClient.apiService.getLMSOfferCategories(request)
            }, "Error in lms earn coin")

            try {
                // The dialog is hidden first, so it closes on a null result, an error response and
                // a success alike; exceptions in this block are caught and ignored.
                hideProgressDialog()
                if (res == null) {
                    logE("There is something wrong")
                    return@launch
                } else if (!res.isError) {
                    // Cleared before adding, so a successful response with null data leaves the
                    // category list empty.
                    offerTypeList.clear()
                    res.data?.let {
                        offerTypeList.addAll(it)
                    }

                    // For example, with three categories returned, offers are requested for the
                    // category at index 0. With none returned, no offer request is made and the
                    // previous offers stay on screen.
                    if (offerTypeList.isNotEmpty())
                        getOffers(offerTypeList[0].partnerCategoryID)

                    offersTypeAdapter.notifyDataSetChanged()
                } else {
                    showErrorToast(res.message.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun getOffers(categoryId: String) {

        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }

        val request = GetLMSRewardList(
            PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode,
            PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo, "", categoryId
        )

        showProgressDialog(getString(R.string.fetching_data))

        scope.launch {
            val res = safeApiCall({
                ApiClient.apiService.getLMSRewardList(request)
            }, "Error in lms earn coin")

            try {
                hideProgressDialog()
                if (res == null) {
                    logE("There is something wrong")
                    return@launch
                } else if (!res.isError) {
                    // Cleared even when data is null, so a success without data shows an empty
                    // offer list.
                    filterOfferList.clear()
                    res.data?.let {
                        filterOfferList.addAll(it)
                    }

                    partnerOffersAdapter.notifyDataSetChanged()
                } else {
                    showErrorToast(res.message.toString())
                }
            } catch (e: Exception) {
            }
        }
    }


    private fun askUserBeforeClaim(offer: LMSOffers) {
        // claimOffer is handed to the sheet as its callback. isPartnerOffer is set to true for
        // this screen.
        val modalBottomSheet = BottomSheetDialogAskToClaimOffer(offer, ::claimOffer, isPartnerOffer = true)
        modalBottomSheet.show(childFragmentManager, "ModalBottomSheet")
    }

    private fun showSuccessMessage(response: RedeemResponse, offer: LMSOffers) {
        val modalBottomSheet = BottomSheetDialogPartnerOfferSuccess(offer, response, ::handleBottomSheetAction)
        modalBottomSheet.show(childFragmentManager, "ModalBottomSheet")
    }

    fun claimOffer(data: LMSOffers) {

        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }

        // Only the offer's rewardID identifies what is redeemed; the other fields are session and
        // retailer values from PreferenceManager.
        val request = RedeemLMSReward(
            PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode,
            PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo, data.rewardID
        )

        showProgressDialog(getString(R.string.processing))
        scope.launch {
            val res = safeApiCall({
                ApiClient.apiService.redeemLMSReward(request)
            }, "Error in lms history")
            try {
                hideProgressDialog()
                if (res == null) {
                    logE("There is something wrong")
                    return@launch
                } else if (!res.isError) {
                    // With data, the success sheet shows the redeem response for this offer.
                    // Without data, the result falls back to a toast of the server message.
                    res.data?.let { showSuccessMessage(it, data) } ?: showSuccessToast(res.message.toString())
                } else {
                    showErrorToast(res.message.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A type of 1 opens the details screen with five offer fields as extras, and any other value
     * goes to the claim confirmation.
     */
    fun handleClick(item: LMSOffers, type: Int) {

        if (type == 1) {

            val bundle = Bundle()
            bundle.putString("partnerName", item.partnerName)
            bundle.putString("partnerImage", item.imageURL)
            bundle.putString("shortDescription", item.shortDescription)
            bundle.putString("longDescription", item.longDescription)
            bundle.putString("rewardID", item.rewardID)
            startActivity(LMSPartnerOfferDetailsActivity::class.java, bundle)

        } else {
            askUserBeforeClaim(item)
        }

    }

    private fun showPromoCode(redeemResponse: RedeemResponse, offer: LMSOffers) {
    }

    /**
     * Refetching the categories also reloads the offers of the first category, so the lists
     * reflect the redemption and the selection returns to index 0.
     */
    fun handleBottomSheetAction(offer: LMSOffers) {
        getOfferCategory()
    }

    companion object {

        @JvmStatic
        fun newInstance(): LMSPartnerOfferFragment {
            return LMSPartnerOfferFragment()
        }

    }



}
