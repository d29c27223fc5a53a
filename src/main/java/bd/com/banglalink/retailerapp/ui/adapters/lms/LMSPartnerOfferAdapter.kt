/*
 * Shows partner offers with a logo, title and short description, and reports taps through onClick
 * with a type code: 0 from the claim button and 1 from anywhere else on the row. A null list shows
 * no rows. openCommentDialog builds a confirmation dialog around a given comment text. On confirm
 * it makes the same type-0 call as the claim button, so a caller that handles 0 treats both paths
 * alike.
 */
package bd.com.banglalink.retailerapp.ui.adapters.lms

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LMSOffers
import bd.com.banglalink.retailerapp.utils.loadURL
import com.google.android.material.button.MaterialButton

class LMSPartnerOfferAdapter(
    val context: Context,
    val items: List<LMSOffers>?,
    private val onClick:((LMSOffers, type: Int) -> Unit)
) : RecyclerView.Adapter<LMSPartnerOfferAdapter.LMSPartnerOfferVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LMSPartnerOfferVH {
        val inflater = LayoutInflater.from(parent.context)
        return LMSPartnerOfferVH(inflater, parent)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: LMSPartnerOfferVH, position: Int) {
        // The one-based position is passed to bind, but bind does not use it for display.
        holder.bind(items?.get(position), position + 1)
    }

    inner class LMSPartnerOfferVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(
        inflater.inflate(R.layout.lms_partner_offer_item, parent, false)
    ) {

        private val imvLogo          = itemView.findViewById<AppCompatImageView>(R.id.imvPartnerLogo)
        private val tvTitle          = itemView.findViewById<TextView>(R.id.tvPartnerName)
        private val tvShortDescription = itemView.findViewById<TextView>(R.id.tvPartnerShortDescription)
        private val tvConditionsApply = itemView.findViewById<TextView>(R.id.tvConditionsApply)
        private val btnClaim          = itemView.findViewById<MaterialButton>(R.id.btnClaim)

        fun bind(item: LMSOffers?, position: Int) {
            tvTitle?.text = item?.title
            tvShortDescription?.text = item?.shortDescription

            // A null imageURL becomes an empty string, so loadURL always receives a non-null
            // string together with the ic_image_place_holder resource.
            imvLogo?.loadURL(item?.imageURL ?: "", R.drawable.ic_image_place_holder)

            // The button takes its own tap, so a claim does not also fire the row listener below
            // and report type 1.
            btnClaim?.setOnClickListener {
                onClick(item!!, 0)
            }

            itemView.setOnClickListener {
                onClick(item!!, 1)
            }
        }
    }

    private fun openCommentDialog(context: Context, comment: String, item: LMSOffers) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancelable off, the back key and taps outside do not close the dialog; only the
        // cross or the confirm button does.
        dialog.setCancelable(false)
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        dialog.setContentView(R.layout.dialog_comment)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is about 92% of the screen and the height is half of it. On a 1080 by 1920
        // display, 1080*6/6.5 = 996.9, which truncates to 996, and 1920*5/10 = 960.
        dialog.window!!.setLayout(((width * 6) / 6.5).toInt(), (height * 5) / 10)
        dialog.window!!.setGravity(Gravity.CENTER)
        val tv_comments = dialog.findViewById<TextView>(R.id.tv_comments)
        val tv_comment_details = dialog.findViewById<TextView>(R.id.tv_comment_details)
        val btn_positive_action = dialog.findViewById<Button>(R.id.btn_positive_action)
        val img_cross = dialog.findViewById<ImageView>(R.id.img_cross)
        tv_comments.text = context.getString(R.string.are_you_sure)
        tv_comment_details.text = comment
        btn_positive_action.text = context.getString(R.string.confirm)

        btn_positive_action.setOnClickListener {
            // The dialog is dismissed before onClick runs, so it is closed whatever the handler
            // then does.
            dialog.dismiss()

            onClick(item, 0)
        }

        // The cross only closes the dialog and never calls onClick, so backing out sends nothing
        // to the caller.
        img_cross.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

}
