/*
 * Shows one partner offer passed in through an intent bundle and lets the retailer redeem it.
 * onViewReady copies the bundle strings into fields. init builds an LMSOffers from them, fills the
 * views, and wires the claim button to a confirmation sheet that is given claimOffer as its
 * callback. claimOffer sends a redeem request built from stored preferences inside a coroutine. A
 * successful response opens a success sheet whose callback finishes the activity, while failures
 * surface as a log entry, an error toast or the network error.
 */
package bd.com.banglalink.retailerapp.ui.activities.lms

import android.os.Bundle
import android.view.View
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LMSOffers
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RedeemLMSReward
import bd.com.banglalink.retailerapp.data.RedeemResponse
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityLmsPartnerOfferDetailsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.lms.LMSOfferDetailsAdapter
import bd.com.banglalink.retailerapp.utils.BottomSheetDialogAskToClaimOffer
import bd.com.banglalink.retailerapp.utils.BottomSheetDialogPartnerOfferSuccess
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.loadURL
import kotlinx.coroutines.launch

class LMSPartnerOfferDetailsActivity: BaseActivity3<ActivityLmsPartnerOfferDetailsBinding>() {
    private var offerListAdapter: LMSOfferDetailsAdapter? = null
    private var offerList = ArrayList<String>()
    private var partnerName = ""
    private var partnerImage = ""
    private var shortDescription = ""
    private var longDescription = ""
    private var rewardID = ""
    /**
     * Assigned only in init, which onViewReady calls, so reading it before onViewReady has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var lmsOffer: LMSOffers

    override fun getViewBinding(): ActivityLmsPartnerOfferDetailsBinding {
        // The locale is set before inflating so the layout's strings resolve in the language
        // stored in PreferenceManager.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityLmsPartnerOfferDetailsBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.offer_details)

        // Each field falls back to "" when the "bundle" extra or its key is missing, so the screen
        // still opens with empty texts.
        val bundle: Bundle? = intent.getBundleExtra("bundle")

        partnerName = bundle?.getString("partnerName") ?: ""
        partnerImage = bundle?.getString("partnerImage") ?: ""
        shortDescription = bundle?.getString("shortDescription") ?: ""
        longDescription = bundle?.getString("longDescription") ?: ""
        rewardID = bundle?.getString("rewardID") ?: ""

        init()
    }

    private fun init() {
        // The button stays hidden until updateView has filled the views, and updateView shows it
        // as its last step.
        vBinding.btnClaim.visibility = View.GONE
        // Only the name (used for both partnerName and title), image, descriptions and reward ID
        // come from the bundle, and every other field is an empty string.
        lmsOffer = LMSOffers(
            partnerID = "",
            partnerName =  partnerName,
            partnerCategoryID = "",
            title = partnerName,
            imageURL = partnerImage,
            rewardID = rewardID,
            days = "",
            shortDescription = shortDescription,
            longDescription = longDescription,
            pointsToRedeem = "",
            partnerCategory = "",
            rewardCategory = ""
        )
        updateView()
        // The listener is attached after lmsOffer is assigned, so a click always sees an
        // initialized offer.
        vBinding.btnClaim.setOnClickListener{
            askUserBeforeClaim(lmsOffer)
        }
    }

    private fun askUserBeforeClaim(item: LMSOffers) {
        // claimOffer is handed over as a function reference, so the button never sends the request
        // directly.
        val bottomSheet = BottomSheetDialogAskToClaimOffer(item, ::claimOffer, isPartnerOffer = true)
        bottomSheet.show(supportFragmentManager, "ModalBottomSheet")
    }

    internal fun claimOffer(item: LMSOffers) {
        // Without a connection nothing is sent and showNetworkError runs instead.
        if (hasInternet(provider.networkState)) {
            // The reward ID is read from the lmsOffer field rather than the item argument, and the
            // identity fields come from PreferenceManager.
            val reward = RedeemLMSReward(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo,
                rewardID = lmsOffer.rewardID
            )

            showProgressDialog(getString(R.string.processing))
            scope.launch {

                val responseObject = safeApiCall(
                    { ApiClient.apiService.redeemLMSReward(reward) },
                    "Error in lms history")

                try {
                    // The progress dialog is hidden first, so it closes on the null, error and
                    // success paths alike.
                    hideProgressDialog()
                    // A null result is only logged, and the user sees no toast.
                    if (responseObject == null) {
                        logE("There is something wrong")
                    } else {
                        if (!responseObject.isError) {
                            // If data is not a RedeemResponse, the cast throws, the catch below
                            // reports it as an error, and no success sheet is shown.
                            val res = responseObject.data as RedeemResponse
                            showSuccessMessage(res, lmsOffer)

                        } else {
                            // toString turns a null message into the text "null".
                            val errors = responseObject.message
                            showErrorToast(errors.toString())
                        }
                    }

                } catch (e: Exception) {
                    logE(e.message.toString())
                    showErrorToast(e.message.toString())
                }
            }
        }
        else
            showNetworkError()
    }

    private fun showSuccessMessage(res: RedeemResponse, offer: LMSOffers) {
        // handleBottomSheetAction is passed as the sheet's callback.
        val bottomSheet = BottomSheetDialogPartnerOfferSuccess(offer, res, ::handleBottomSheetAction)
        bottomSheet.show(supportFragmentManager, "ModalBottomSheet")
    }

    internal fun handleBottomSheetAction(offer: LMSOffers) {
        // The offer argument is ignored, and the callback just closes this screen.
        finish()
    }

    private fun updateView() {
        // orEmpty turns a null URL into "" before loadURL, which is also given the placeholder
        // drawable.
        vBinding.imvPartnerLogo.loadURL(lmsOffer.imageURL.orEmpty(), R.drawable.ic_image_place_holder)
        vBinding.tvPartnerName.text = lmsOffer.partnerName
        vBinding.tvPartnerShortDescription.text = lmsOffer.shortDescription
        vBinding.tvOfferDetails.text = lmsOffer.longDescription

        vBinding.btnClaim.visibility = View.VISIBLE
    }
}
