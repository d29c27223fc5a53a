/*
 * Shows a partner offer's logo, name and short description, plus the promo code from a redeem
 * response, in a bottom sheet with a copy icon for the code. Listeners are set first, then the
 * fields are filled from the offer and the response. The action button dismisses the sheet and
 * then runs a callback that receives neither the offer nor the response.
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

class BottomSheetDialogPartnerOfferSuccessWithPromocode(
  private val redeemResponse: RedeemResponse?,
  private val lmsOffers: LMSOffers?,
  private val onClick: () -> Unit
) : BottomSheetDialogFragment() {

  /**
   * Recreation path: both values are null, so the sheet closes in onCreateView.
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
    return inflater.inflate(R.layout.lms_partner_offer_bottom_sheet, container, false).apply {
      val btnAction = findViewById<MaterialButton>(R.id.btnAction)
      val tvPromoCode = findViewById<TextView>(R.id.tvPromoCode)
      val imvPartnerLogo = findViewById<AppCompatImageView>(R.id.imvPartnerLogo)
      val imvPromoCodeCopy = findViewById<AppCompatImageView>(R.id.imvPromoCodeCopy)
      val tvPartnerName = findViewById<TextView>(R.id.tvPartnerName)
      val tvPartnerShortDescription = findViewById<TextView>(R.id.tvPartnerShortDescription)
      // The copy icon is never hidden here, even when the response or its code is null.
      imvPromoCodeCopy.setOnClickListener {
        // Fragment's context, not the inflated view's
        val clipboard = this@BottomSheetDialogPartnerOfferSuccessWithPromocode.context
          ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("promoCode", redeemResponse?.promoCode)
        // A null fragment context means no clipboard, so nothing is copied, yet the toast still
        // appears through the icon's context.
        clipboard?.setPrimaryClip(clip)
        imvPromoCodeCopy.context.showSuccessToast("Your promo code is copied in the clipboard")
      }
      btnAction.setOnClickListener {
        dismiss()
        onClick.invoke()
      }
      imvPartnerLogo.loadURL(lmsOffers.imageURL?:"", R.drawable.ic_image_place_holder)
      tvPartnerName.text = lmsOffers.title
      tvPartnerShortDescription.text = lmsOffers.shortDescription
      // A null response sets null text, which the TextView shows as empty.
      tvPromoCode.text = redeemResponse?.promoCode
    }
  }
}
