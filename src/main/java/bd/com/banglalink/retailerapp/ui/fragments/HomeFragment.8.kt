package bd.com.banglalink.retailerapp.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.GetTickerMessage
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOfferResponse
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.chatbot.ChatbotActivity
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CommisionMainActivity
import bd.com.banglalink.retailerapp.ui.activities.lifting.LiftingActivity
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.RechargeReviewActivityForIrish2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// This file shows part 8 of the HomeFragment class. This part covers opening the Irish
// review screen, loading the RSO number and ticker messages, showing the ticker text,
// and routing home menu items to their pages. The members used here but declared in
// other parts are:
//   private fun openCamera(from: String)
//   private fun doLoginForSmartPos(retailerCode: String, password: String)
//   private fun goStockPages(dataPos: Int)
//   private fun goMenuInnerPage(pageName: String)
class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener,
    MultiFingerScroll
{
    private lateinit var openReviewActivity: ActivityResultLauncher<Intent>

    private fun goIrishReviewActivity(
            irisOffers: ValidateIRISDenoOfferResponse,
            msisdn: String, name: String, amount: String, commission: String, validity: String) {

        val _amount = amount.toDouble()
        // Shows the balance expected after this recharge, e.g. a stock balance of 1000.0 and
        // amount "250" give "750.0" in availableBalance.
        val avBalance = BaseActivity3.stockBalance - (_amount)

        // String concatenation always yields text, so a null ussdCode or tranId is sent as the
        // text "null", not as a missing extra.
        val ussdCode=""+irisOffers.ussdCode;
        val tranId = ""+irisOffers.tranId;
        val email = MultiRechargeActivity.rechargeEmail;

        val intent = Intent(requireContext(), RechargeReviewActivityForIrish2::class.java)

        intent.putExtra("msisdn", msisdn)
        intent.putExtra("name", name)
        // The review screen is asked to save the contact only when no name was supplied.
        intent.putExtra("should_save", name == "")
        intent.putExtra("amount", amount)
        intent.putExtra("commission", commission)
        intent.putExtra("availableBalance", avBalance.toString())
        intent.putExtra("isIris", true)
        intent.putExtra("ussdCode", ussdCode)
        intent.putExtra("offerId", irisOffers.offerId)
        intent.putExtra("tranId", tranId)
        intent.putExtra("type", 1)
        intent.putExtra("email", email)
        intent.putExtra("validity", validity)
        intent.putExtra("lastUssdCode", "-1")
        intent.putExtra("lastTranId", "-1")
        intent.putExtra("dataPosition", 0)
        intent.putExtra("inputAmount", amount)
        intent.putExtra("nextClicked", 0)
        intent.putExtra("comesFrom", "denoHome")

        // The launcher is lateinit and must be registered before this runs, or access throws
        // UninitializedPropertyAccessException.
        openReviewActivity.launch(intent)
    }

    private fun getRSOInfo() {
        // With no connection nothing is requested and the stored RSO number stays as it was.
        if (hasInternet(provider.networkState)) {
            var data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                PreferenceManager.retaileriTopUpNo
            )

            // Runs on the IO dispatcher. A null response leaves rsoNumber untouched, while an
            // error response clears it to empty.
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    { provider.fetchRsoInfo(data) },
                    "Error in get RSO info API"
                )

                if (null == response) {
                    logE("There is something wrong")
                } else {
                    if (!response.isError) {
                        // A missing data or rsoNumber is stored as an empty string, never null.
                        PreferenceManager.rsoNumber = response.data?.rsoNumber.orEmpty()
                    } else {
                        PreferenceManager.rsoNumber = ""
                    }
                }
            }
        }
    }

    /*** Ticker Message ***/
    private fun loadTickerMsg() {
        if (hasInternet(provider.networkState)) {
            var message = GetTickerMessage(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                2
            )
            // Uses the scope's own dispatcher. postValue can be called from any thread, so the
            // ticker LiveData is safe to update from here.
            scope.launch {
                val response = safeApiCall(
                    { provider.fetchTickerMessages(message) },
                    "Error in deno drive API"
                )

                if (null == response) {
                    logE("There is something wrong")
                } else {
                    if (!response.isError) {
                        val data = response.data
                        // A successful response without data leaves the current ticker items in
                        // place.
                        if (data != null) {
                            BaseFragment3.tickerItemsMutable.postValue(data as ArrayList<String>?)
                        }
                    } else {
                        try {
                            // These message types end the session. DeRegister also clears the
                            // device registration, so the next start has to register again.
                            if (response.messageType == "Disable" || response.messageType == "InvalidSession") {
                                PreferenceManager.loggedIn = false
                                // When the user arrived from the login screen, finishing returns
                                // to it instead of stacking a second LoginActivity.
                                if (BaseActivity3.isCameFromLogin) {
                                    activity?.finish()
                                } else {
                                    startActivity(LoginActivity::class.java, null)
                                    activity?.finish()
                                }
                            } else if (response.messageType == "DeRegister") {
                                PreferenceManager.regTheDevice = false
                                PreferenceManager.loggedIn = false
                                if (BaseActivity3.isCameFromLogin) {
                                    activity?.finish()
                                } else {
                                    startActivity(LoginActivity::class.java, null)
                                    activity?.finish()
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    private fun setTickerMsg(list: ArrayList<String>) {
        try {
            // An empty list leaves the ticker area as it was and does not hide it.
            if (list.isNotEmpty()) {
                vBinding.cvTickerAria.visibility = View.VISIBLE
                // list.toString() gives "[a, b]", and stripping the brackets leaves "a, b".
                // Brackets inside a message are removed too.
                vBinding.tvScroll.text = list.toString().replace("[", "").replace("]", "")
                // -1 makes the marquee repeat forever. The TextView only scrolls while selected,
                // hence isSelected.
                vBinding.tvScroll.marqueeRepeatLimit = -1
                vBinding.tvScroll.isSelected = true
            }
        } catch (e: Exception) {
        }
    }

    private fun goHomeInnerPage(pageName: String) {

        // Each item matches its English label and an escaped alternative label or short key. Any
        // other name goes to goMenuInnerPage.
        when (pageName) {
            "Notification",
            "Inbox",
            "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8",
            -> view?.findNavController()?.navigate(R.id.inboxFragment)
            "Today's Sales Memo",
            "\u0986\u099c\u0995\u09c7\u09b0 \u09b8\u09c7\u09b2\u09b8 \u09ae\u09c7\u09ae\u09cb",
            -> view?.findNavController()?.navigate(R.id.actionHomeToTodaySalesMemo, null)
            "Memo History 3 Days",
            "memoHis",
            -> view?.findNavController()?.navigate(R.id.actionHomeToMemoHistory, null)
            "Order",
            "\u0985\u09b0\u09cd\u09a1\u09be\u09b0",
            -> startActivity(LiftingActivity::class.java, null)
            "Self-Service",
            "\u09b8\u09c7\u09b2\u09ab \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8",
            -> {
                // navigate throws IllegalArgumentException when the action is not reachable from
                // the current destination. The try keeps a tap in that state from crashing. view?
                // skips navigation once the view is gone.
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToSelfService)
                } catch (e: Exception) { }
            }
            "Sales Trend",
            "\u09b8\u09c7\u09b2\u09b8 \u099f\u09cd\u09b0\u09c7\u09a8\u09cd\u09a1",
            -> {
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToSalesTrend, null)
                } catch (e: Exception) {
                }
            }
            "Sales Update",
            "\u09b8\u09c7\u09b2\u09b8 \u0986\u09aa\u09a1\u09c7\u099f",
            -> {
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToSalesUpdate)
                } catch (e: Exception) {
                }
            }
            "Commission",
            "\u0995\u09ae\u09bf\u09b6\u09a8",
            -> startActivity(CommisionMainActivity::class.java, null)
            "Chatbot",
            "\u099a\u09cd\u09af\u09be\u099f\u09ac\u099f",
            -> {
                val bundle = Bundle()
                bundle.putString("tag", "url")
                startActivity(ChatbotActivity::class.java, bundle)
            }
            "iTopUp",
            "\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c",
            -> startActivity(
                MultiRechargeActivity::class.java,
                Bundle().apply { this.putString("from", "home")})
            "QR iTopUp",
            "QR \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c",
            -> openCamera("")
            "MTD SC Sales",
            "MTD \u09b8\u09cd\u0995\u09cd\u09b0\u09cd\u09af\u09be\u099a \u0995\u09be\u09b0\u09cd\u09a1 \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc",
            -> goSalesDetails(2)
            "SC Expiry",
            "scE",
            -> view?.findNavController()?.navigate(R.id.actionHomeToSCExpiry)
            "SIM Stock",
            "simSt",
            -> goStockPages(0)
            "SC Stock",
            "scSt",
            -> goStockPages(1)
            "MTD iTopUp Sales",
            "mtdIt",
            -> goSalesDetails(4)
            "MTD SIM Sales",
            "MTD \u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc",
            -> goSalesDetails(1)
            "SIM Sales",
            "\u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc",
            -> doLoginForSmartPos(PreferenceManager.retailerCode, "")
            "Transactions",
            "\u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8\u09b8" -> {
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToTransactions)
                } catch (e: Exception) {
                }
            }
            else -> {
                goMenuInnerPage(pageName)
            }
        }
    }

    private fun goSalesDetails(realPosItemCode: Int) {

        // realPosItemCode is 1-based, so code 2 reads salesItemList[1]. With fewer than 6 items
        // nothing opens, which also keeps codes 1 to 6 in range.
        if (salesItemList.size >= 6) {
            val data = bundleOf(
                Pair("itemCode", salesItemList[realPosItemCode - 1].itemCode),
                Pair("title", salesItemList[realPosItemCode - 1].itemTitle),
                Pair("quantity", salesItemList[realPosItemCode - 1].quantity),
                Pair("amount", salesItemList[realPosItemCode - 1].amount),
                Pair("dateTime", salesItemList[realPosItemCode - 1].updateTime)
            )

            try {
                view?.findNavController()?.navigate(R.id.actionHomeToSalesDetails, data)
            } catch (e: Exception) {
            }
        }

    }
}
