/*
 * Shows a retailer's telco loyalty offers, filters them by reward category and lets the user
 * redeem one. onViewReady builds two lists, one for category chips and one for offers, then
 * fetches offers from the API. The fetched list fills telcoOfferList, and updateOfferType derives
 * the categories from it. Tapping a category copies matching offers into filterOfferList. Tapping
 * an offer opens a confirm sheet that calls claimOffer, and a successful redeem shows a success
 * sheet whose callback fetches the offers again.
 */
package bd.com.banglalink.retailerapp.ui.fragments.lms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.LMSOffers
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RedeemLMSReward
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentLMSTelcoOfferBinding
import bd.com.banglalink.retailerapp.ui.adapters.lms.LMSTelcoOfferAdapter
import bd.com.banglalink.retailerapp.ui.adapters.lms.LMSTelcoOfferTypeAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.BottomSheetDialogAskToClaimOffer

import kotlinx.coroutines.launch

class LMSTelcoOfferFragment: BaseFragment3<FragmentLMSTelcoOfferBinding>() {

	companion object {
		@JvmStatic
		fun newInstance() = LMSTelcoOfferFragment()
	}

	private lateinit var offersTypeAdapter: LMSTelcoOfferTypeAdapter
	private lateinit var telcoOffersAdapter: LMSTelcoOfferAdapter
	/**
	 * Category labels shown by offersTypeAdapter; the adapter holds this same instance, so it is
	 * only cleared and refilled, never reassigned.
	 */
	private var offerTypeList = ArrayList<String>()
	/**
	 * Full unfiltered result of the last fetch; filtering always starts from here.
	 */
	private var telcoOfferList = ArrayList<LMSOffers>()
	/**
	 * The list telcoOffersAdapter displays; it is changed in place so the adapter sees the
	 * changes.
	 */
	private var filterOfferList = ArrayList<LMSOffers>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLMSTelcoOfferBinding
		get() = FragmentLMSTelcoOfferBinding::inflate

	override fun onViewReady(savedInstanceState: Bundle?, view: View) {
		init()
		getOffers()
	}

	override fun onResume() {
		super.onResume()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}

	/**
	 * "All" restores every offer; any other label keeps only offers whose rewardCategory equals it
	 * exactly.
	 */
	private fun offerTypeClick(type: String){
		if (type == "All") {
			filterOfferList.clear()
			filterOfferList.addAll(telcoOfferList)
		} else {
			val list = telcoOfferList.filter {
				it.rewardCategory == type
			}
			filterOfferList.clear()
			filterOfferList.addAll(list)
		}
		telcoOffersAdapter.notifyDataSetChanged()
	}

	private fun init() {
		offersTypeAdapter = LMSTelcoOfferTypeAdapter(requireContext(), offerTypeList, ::offerTypeClick)
		vBinding.rvOfferType.apply {
			layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
			adapter = offersTypeAdapter
		}
		telcoOffersAdapter = LMSTelcoOfferAdapter(requireContext(), filterOfferList, ::askUserBeforeClaim)
		vBinding.rvOffers.apply {
			layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
			adapter = telcoOffersAdapter
		}
	}

	/**
	 * Builds the request from session values in PreferenceManager; with no network only an error
	 * is shown and the lists stay as they were.
	 */
	private fun getOffers() {
		if (hasInternet(provider.networkState)) {
			val request = CommonData(PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode, PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo)
			showProgressDialog(getString(R.string.fetching_data))
			scope.launch {
				val request = safeApiCall({
					ApiClient.apiService.getLMSTelcoOffers(request)
				}, "Error in lms earn coin")
				try {
					hideProgressDialog()
					// A null result from safeApiCall counts as a failure and is only logged.
					if (request == null) {
						logE("There is something wrong")
					} else if (!request.isError) {
						telcoOfferList.clear()
						// A null data field leaves the list empty, but the category and offer
						// lists are still rebuilt below.
						request.data?.let { telcoOfferList.addAll(it) }
						updateOfferType()
						telcoOffersAdapter.notifyDataSetChanged()
					} else {
						showErrorToast(request.message.toString())
					}
				} catch (e: Exception) {
					logE("Error in showing lms telco offers: ${e.message}")
				}
			}
		} else {
			showNetworkError()
		}
	}

	/**
	 * Rebuilds categories in order of first appearance, without repeats, after "All"; e.g. Data,
	 * Voice, Data gives All, Data, Voice. This also resets the offer list to everything, dropping
	 * any chosen filter.
	 */
	private fun updateOfferType(){
		offerTypeList.clear()
		offerTypeList.add("All")
		for (offers in telcoOfferList) {
			if (!offerTypeList.contains(offers.rewardCategory)) {
				offerTypeList.add(offers.rewardCategory)
			}
		}

		offersTypeAdapter.notifyDataSetChanged()
		filterOfferList.clear()
		filterOfferList.addAll(telcoOfferList)
		telcoOffersAdapter.notifyDataSetChanged()
	}

	private fun askUserBeforeClaim(item: LMSOffers) {
		// The sheet calls claimOffer with the item when the user confirms.
		val bottomSheetDialog = BottomSheetDialogAskToClaimOffer(item, ::claimOffer)
		bottomSheetDialog.show(childFragmentManager, "ModalBottomSheet")
	}

	private fun showSuccessMessage(item: LMSOffers){
		// The true flag opens the same sheet in success mode, with nothingToDo as its callback.
		val bottomSheetDialog = BottomSheetDialogAskToClaimOffer(item, ::nothingToDo, true)
		bottomSheetDialog.show(childFragmentManager, "ModalBottomSheet")
	}

	/**
	 * Ignores the item and reloads offers.
	 */
	fun nothingToDo(item: LMSOffers) {
		getOffers()
	}

	private fun claimOffer(item: LMSOffers) {
		if (hasInternet(provider.networkState)) {
			// Redeems by rewardID, sending it with the same session fields used when fetching.
			val request = RedeemLMSReward(PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode, PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo, item.rewardID)
			showProgressDialog(getString(R.string.processing))
			scope.launch {
				val baseModel = safeApiCall({
					ApiClient.apiService.redeemLMSReward(request)
				}, "Error in lms history")
				try {
					hideProgressDialog()
					if (baseModel == null) {
						logE("There is something wrong")
					} else if (!baseModel.isError) {
						showSuccessMessage(item)
					} else {
						showErrorToast(baseModel.message.toString())
					}
				} catch (e: Exception) {
					logE("Error in showing lms redeem result: ${e.message}")
				}
			}
		} else {
			showNetworkError()
		}
	}
}
