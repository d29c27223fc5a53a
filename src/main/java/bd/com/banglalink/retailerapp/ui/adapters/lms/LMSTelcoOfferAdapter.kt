/*
 * Fills each LMSOffers row with its title, short description, points, validity days and an icon
 * chosen from the reward category. A tap on the points view hands the item to onClick.
 * openCommentDialog builds a centred confirmation dialog that calls the same onClick only when its
 * confirm button is pressed.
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

class LMSTelcoOfferAdapter(
    val context: Context,
    val items: List<LMSOffers>,
    private val onClick: (LMSOffers) -> Unit
): RecyclerView.Adapter<LMSTelcoOfferAdapter.LMSTelcoOfferVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LMSTelcoOfferVH {
        val inflater = LayoutInflater.from(parent.context)
        return LMSTelcoOfferVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LMSTelcoOfferVH, position: Int) {
        // The position passed to bind is one-based, so the first item receives 1.
        holder.bind(items[position], position+1)
    }

    inner class LMSTelcoOfferVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(
        R.layout.lms_telco_offer_item, parent, false)) {

        private val imvLogo: AppCompatImageView? = itemView.findViewById(R.id.imvOfferLogo)
        private val tvTitle: TextView? = itemView.findViewById(R.id.tvOfferName)
        private val tvOfferDescription: TextView? = itemView.findViewById(R.id.tvOfferDescription)
        private val tvValidity: TextView? = itemView.findViewById(R.id.tvOfferValidity)
        private val tvPoints: TextView? = itemView.findViewById(R.id.tvPoints)

        fun bind(item: LMSOffers, position: Int){
            tvTitle?.text = item.title
            tvOfferDescription?.text = item.shortDescription
            tvPoints?.text = item.pointsToRedeem
            tvValidity?.text = item.days
            imvLogo?.setImageResource(getIcon(item.rewardCategory))

            // Only the points view triggers onClick; taps elsewhere on the row do nothing.
            tvPoints?.setOnClickListener {
                onClick(item)
            }
        }

        /**
         * Matches the category without regard to case, so "sms" and "Sms" both give the SMS icon.
         * Any other value, including an empty string, falls back to the info icon.
         */
        private fun getIcon(itemCategory: String): Int {
            return when (itemCategory.uppercase()) {
                "SMS" -> {
                    R.drawable.ic_sms_with_bg
                }
                "INTERNET" -> {
                    R.drawable.ic_data_globe_with_bg
                }
                "VOICE" -> {
                    R.drawable.ic_talktime
                }
                else -> {
                    R.drawable.ic_baseline_info_24_copy
                }
            }
        }
    }

    /**
     * The dialog shows the are_you_sure string as the heading, the given comment as details, and a
     * button labelled confirm.
     */
    private fun openCommentDialog(context: Context, comment: String, item: LMSOffers){
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancelable off, the back button and outside taps do not close the dialog; only
        // btnOk or imgCross dismiss it.
        dialog.setCancelable(false)
        val xScreenSize = context.resources.displayMetrics.widthPixels
        val yScreenSize = context.resources.displayMetrics.heightPixels
        dialog.setContentView(R.layout.dialog_comment)
        // A transparent window background keeps the default dialog frame from drawing behind the
        // dialog_comment layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is screen width times 6/6.5 and height is half the screen height. On a 1080x2340
        // screen, 6*1080/6.5=996.9 truncates to 996 px, and 5*2340/10 gives 1170 px using integer
        // division.
        dialog.window!!.setLayout((6 * xScreenSize / 6.5).toInt(), 5 * yScreenSize / 10)
        dialog.window!!.setGravity(Gravity.CENTER)


        val tvComments = dialog.findViewById<TextView>(R.id.tv_comments)
        val tvCommentDetails = dialog.findViewById<TextView>(R.id.tv_comment_details)
        val btnOk = dialog.findViewById<Button>(R.id.btnOk)
        val imgCross = dialog.findViewById<ImageView>(R.id.img_cross)
        tvComments.text = context.getString(R.string.are_you_sure)
        tvCommentDetails.text = comment
        btnOk.text = context.getString(R.string.confirm)
        // onClick runs before dismiss, so the caller handles the offer while the dialog is still
        // showing.
        btnOk.setOnClickListener {
            onClick.invoke(item)
            dialog.dismiss()
        }
        // The cross closes the dialog without calling onClick.
        imgCross.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
