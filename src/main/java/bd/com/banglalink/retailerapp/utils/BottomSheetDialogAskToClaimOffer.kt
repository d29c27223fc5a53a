/*
 * Shows a bottom sheet that either asks the user to confirm buying or claiming one offer, or tells
 * them a purchase succeeded. The caller passes the offer, a callback and two flags, and
 * onCreateView picks the heading, button label and text from those flags. The action button closes
 * the sheet and then hands the offer to the callback. The close icon only dismisses, so the
 * callback never runs from it.
 */
package bd.com.banglalink.retailerapp.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LMSOffers

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

class BottomSheetDialogAskToClaimOffer(
  private val lmsOffers: LMSOffers?,
  private val onClick: (LMSOffers) -> Unit,
  private val isSuccess: Boolean = false,
  private val isPartnerOffer: Boolean = false
) : BottomSheetDialogFragment() {

  /**
   * The system calls this no-argument constructor when it recreates the fragment, and it leaves
   * the offer null.
   */
  constructor() : this(null, {})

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
    return inflater.inflate(R.layout.lms_telco_offer_claim_bottom_sheet, container, false).apply {
      val btnAction = findViewById<MaterialButton>(R.id.btnAction)
      val imvClose = findViewById<AppCompatImageView>(R.id.imvClose)
      val imvLogo = findViewById<AppCompatImageView>(R.id.imvLogo)
      val imvPartnerLogo = findViewById<AppCompatImageView>(R.id.imvPartnerLogo)
      val tvDescription = findViewById<TextView>(R.id.tvDescription)
      val tvAreYouSure = findViewById<TextView>(R.id.tvAreYouSure)
      if (isSuccess) {
        btnAction.text = getString(R.string.ok)
        tvAreYouSure.text = getString(R.string.congratulations)
        tvDescription.text = "You have successfully purchased ${lmsOffers.shortDescription}"
      } else {
        btnAction.text = getString(R.string.confirm)
        tvAreYouSure.text = getString(R.string.are_you_sure)
        tvDescription.text = "You are going to purchase ${lmsOffers.shortDescription}"
      }

      // Partner mode is applied after the success branch and overwrites its labels, so with both
      // flags true the sheet still reads as a claim prompt rather than a success.
      if (isPartnerOffer) {
        imvLogo.visibility = View.GONE
        imvPartnerLogo.visibility = View.VISIBLE
        imvPartnerLogo.loadURL(lmsOffers.imageURL ?: "", R.drawable.ic_image_place_holder)
        btnAction.text = getString(R.string.claim)
        tvAreYouSure.text = getString(R.string.are_you_sure)
        tvDescription.text = "You are going to avail ${lmsOffers.shortDescription}"
      }
      btnAction.setOnClickListener {
        // Dismiss runs before the callback, so the sheet is already closing when anything the
        // callback starts begins.
        dismiss()
        onClick.invoke(lmsOffers)
      }
      imvClose.setOnClickListener {
        dismiss()
      }
    }
  }
}
