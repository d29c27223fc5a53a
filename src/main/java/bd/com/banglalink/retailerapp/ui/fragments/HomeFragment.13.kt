package bd.com.banglalink.retailerapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.RetailerStatementActivity
import bd.com.banglalink.retailerapp.ui.activities.VoiceOfRetailers.VoiceOfRetailersActivity
import bd.com.banglalink.retailerapp.ui.activities.about.PrivacyPolicyActivity
import bd.com.banglalink.retailerapp.ui.activities.about.TermsAndConditionsActivity
import bd.com.banglalink.retailerapp.ui.activities.campaign.CampaignMainActivity
import bd.com.banglalink.retailerapp.ui.activities.digital_service.DigitalServiceInstallationActivity
import bd.com.banglalink.retailerapp.ui.activities.evpin_reset.PINResetActivity
import bd.com.banglalink.retailerapp.ui.activities.profile.ChangePasswordActivity
import bd.com.banglalink.retailerapp.ui.activities.profile.EditProfileActivity
import bd.com.banglalink.retailerapp.ui.activities.retailer_complain.RetailerComplainActivity
import bd.com.banglalink.retailerapp.ui.activities.retailer_complain.RetailerFeedbackActivity
import bd.com.banglalink.retailerapp.ui.activities.review_rating.ProductReviewAndRatingActivity
import bd.com.banglalink.retailerapp.ui.activities.sc_sales.SCSalesActivity
import bd.com.banglalink.retailerapp.ui.bts.BtsActivity
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.showAlertWithChoice

/**
 * Fragment that routes menu taps to inner pages. It is also the click listener and implements
 * MultiFingerScroll.
 */
class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {

    // Opens the inner page for a menu title (English or Bangla); any other title searches the global offers.
    private fun goMenuInnerPage(pageName: String) {
        // Titles are matched by exact string equality, so a label that differs in case, spacing or
        // wording falls through to the global offer search. Most branches list an English and a
        // Bangla label so that either language routes to the same page.
        when (pageName) {

            "Cash memo","ক্যাশ মেমো" -> {
                // When the fragment has no view, the safe calls skip navigation and nothing
                // happens.
                view?.findNavController()?.navigate(R.id.actionHomeToRsoMemoFragment)
            }

            "RSO visit feedback", "RSO মতামত দেখুন" -> {
                view?.findNavController()?.navigate(R.id.actionHomeToRsoVisitFeedbackFragment)
            }

            "Check SIM Status", "সিমের বর্তমান অবস্থা চেক করুন" -> {
                view?.findNavController()?.navigate(R.id.actionMenuToCheckSimStatus)
            }

            "FAQ", "f" -> {
                view?.findNavController()?.navigate(R.id.actionMenuToFaqs)
            }

            "Edit Profile", "এডিট প্রোফাইল" -> {
                // Editing the profile is allowed only on the primary device. The current retailer
                // is passed under the key "retailer".
                if (FieldValue.isPrimary()) {
                    val b = Bundle()
                    b.putParcelable("retailer", retailer.value)
                    startActivity(EditProfileActivity::class.java, b)
                } else {
                    showSuccessToast(getString(R.string.the_device_not_primary))
                }
            }

            "Change Password", "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09aa\u09b0\u09bf\u09ac\u09b0\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8" -> {
                startActivity(ChangePasswordActivity::class.java, null)
            }
            "Terms & Condition", "শর্তাবলী" -> {
                startActivity(TermsAndConditionsActivity::class.java, null)
            }


            "Privacy Policy", "প্রাইভেসি পলিসি" -> {
                startActivity(PrivacyPolicyActivity::class.java, null)
            }

            "\u09ac\u09bf\u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u0986\u09df\u09c7\u09b0 \u09ac\u09bf\u09ac\u09c3\u09a4\u09bf", "Retailer Statements" -> {
                startActivity(RetailerStatementActivity::class.java, null)
            }

            "অভিযোগ উত্থাপন করুন", "Raise Complaint" -> {
                startActivity(RetailerComplainActivity::class.java, null)
            }

            "Retailer feedback", "মতামত" -> {
                startActivity(RetailerFeedbackActivity::class.java, null)
            }

            "Voice of retailer", "\u09b0\u09bf\u099f\u09c7\u0987\u09b2\u09be\u09b0 \u098f\u09b0 \u09ad\u09df\u09c7\u09b8" -> {
                startActivity(VoiceOfRetailersActivity::class.java, null)
            }

            "Communication", "যোগাযোগ" -> {
                try {
                    // Any exception from navigation is caught, so the user stays on this screen
                    // instead of the app crashing.
                    view?.findNavController()?.navigate(R.id.actionMenuToCommunications)
                } catch (e: Exception) {
                }
            }
            "Training Materials", "\u099f\u09cd\u09b0\u09c7\u09a8\u09bf\u0982 \u09ae\u09cd\u09af\u09be\u099f\u09c7\u09b0\u09bf\u09df\u09be\u09b2\u09b8" -> {
                try {
                    // Opens the same communications destination as above, with a tab position. The
                    // position is passed as the string "1", not an Int, so the receiver must read
                    // it as a string.
                    val b = bundleOf("tabPos" to "1")
                    view?.findNavController()?.navigate(R.id.actionMenuToCommunications, b)
                } catch (e: Exception) {
                }
            }

            "Archived", "আর্কাইভ" -> {
                try {
                    // Here the tab position is the string "2". "Communication" passes no bundle
                    // and leaves the tab choice to the destination.
                    val b = bundleOf("tabPos" to "2")
                    view?.findNavController()?.navigate(R.id.actionMenuToCommunications, b)
                } catch (e: Exception) {
                }
            }

            "Product Review and Rating", "পণ্য পর্যালোচনা এবং রেটিং" -> {
                startActivity(ProductReviewAndRatingActivity::class.java, null)
            }

            "SC Sales", "SC \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc" -> {
                startActivity(SCSalesActivity::class.java, null)
            }

            "BTS", "বিটিএস" -> {
                startActivity(BtsActivity::class.java, null)
            }

            "EV PIN Reset/Change", "EV পিন রিসেট/পরিবর্তন" -> {
                // A null settings model counts as disabled, so the reset page opens only when the
                // flag is true.
                if (BaseActivity3.locationSettingModel?.isEnableEVPinReset == true) {
                    startActivity(PINResetActivity::class.java, null)
                } else {
                    showInfoToast(getString(R.string.access_denied))
                }
            }

            "Digital Service", "ডিজিটাল সেবাসমূহ" -> {
                startActivity(DigitalServiceInstallationActivity::class.java, null)
            }

            "Check for Update", "অ্যাপের আপডেট চেক করুন" -> {
                view?.findNavController()?.navigate(R.id.actionHomeToAppUpdate)
            }

            "Campaign", "ক্যাম্পেইন" -> {
                startActivity(CampaignMainActivity::class.java, null)
            }

            "Notification Setting", "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09b8\u09c7\u099f\u09bf\u0982\u09b8\u09cd" -> {
                view?.findNavController()?.navigate(R.id.actionMenuToNotificationsSetting)
            }

            "Device List", "ডিভাইস লিস্ট" -> {
                view?.findNavController()?.navigate(R.id.actionHomeToMultiDeviceFragment)
            }

            "Best Practice", "বেস্ট প্র্যাকটিস" -> {
                view?.findNavController()?.navigate(R.id.actionHomeToBestPractices)
            }

            "লগআউট", "Logout" -> {
                // The dialog's answer is observed with the activity as lifecycle owner. The device
                // is logged out only when the answer is true.
                requireContext().showAlertWithChoice(
                    getString(R.string.logout),
                    getString(R.string.logout_message),
                    R.drawable.ic_logout
                ).observe(requireActivity()) {
                    if (it) {
                        try {
                            logOutTheDevice()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            "POSM" -> {
                try {
                    openCamera("posm")
                } catch (e: Exception) {
                }
            }


            "Review & Ratting", "রিভিউ এবং রেটিং" -> {
                appReviewAndRatting()
            }

            else -> {
                // Every unmatched title, including an empty one, is used as the search text.
                loadGlobalOffer(pageName)
            }
        }
    }
}
