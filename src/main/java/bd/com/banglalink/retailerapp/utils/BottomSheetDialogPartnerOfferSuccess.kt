/*
 * Shows a success bottom sheet after a partner offer is redeemed, with the offer's short
 * description and, when the redeem response carries one, a promo code the user can copy. The
 * caller supplies the offer, the response and a callback. Both the OK button and the close icon
 * dismiss the sheet and then pass the offer to that callback, so closing counts the same as
 * confirming.
 */
package bd.com.banglalink.retailerapp.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LMSOffers
import bd.com.banglalink.retailerapp.data.RedeemResponse

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

class BottomSheetDialogPartnerOfferSuccess(
  private val lmsOffers: LMSOffers?,
  private val res: RedeemResponse?,
  private val onClick: (LMSOffers) -> Unit
) : BottomSheetDialogFragment() {

  /**
   * Used when the system recreates the sheet; both values are null, so onCreateView dismisses at
   * once.
   */
  constructor() : this(null, null, {})

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // A sheet that the system rebuilt has no offer, so it closes.
    if (lmsOffers == null) {
      dismiss()
      return null
    }
    return inflater.inflate(R.layout.lms_partner_offer_success_bottom_sheet, container, false).apply {
      val btnAction = findViewById<MaterialButton>(R.id.btnAction)
      val imvClose = findViewById<AppCompatImageView>(R.id.imvClose)
      val tvPromoCode = findViewById<TextView>(R.id.tvPromoCode)
      val imvPromoCodeCopy = findViewById<AppCompatImageView>(R.id.imvPromoCodeCopy)
      val tvDescription = findViewById<TextView>(R.id.tvDescription)
      val tvAreYouSure = findViewById<TextView>(R.id.tvAreYouSure)
      // A null response, or a null or empty code, hides both the code text and its copy icon, so
      // the copy icon can only be tapped when a code exists.
      if (res?.promoCode.isNullOrEmpty()) {
        tvPromoCode.visibility = View.GONE
        imvPromoCodeCopy.visibility = View.GONE
      } else {
        tvPromoCode.text = "${res?.promoCode}"
      }
      btnAction.text = getString(R.string.ok)
      tvAreYouSure.text = getString(R.string.congratulations)
      tvDescription.text =
        "You can enjoy ${lmsOffers.shortDescription} \nThanks for being with Acme Telecom"
      imvPromoCodeCopy.setOnClickListener {
        // Fragment's context, not the inflated view's
        val clipboard = this@BottomSheetDialogPartnerOfferSuccess.context
          ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("promoCode", res?.promoCode)
        // If the fragment is detached, its context is null and nothing is copied, but the toast
        // below still shows through the icon's own context.
        clipboard?.setPrimaryClip(clip)
        imvPromoCodeCopy.context.showSuccessToast("Your promo code is copied in the clipboard")
      }
      btnAction.setOnClickListener {
        dismiss()
        onClick.invoke(lmsOffers)
      }
      imvClose.setOnClickListener {
        dismiss()
        onClick.invoke(lmsOffers)
      }
    }
  }
}
