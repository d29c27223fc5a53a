/*
 * Lists RSO rating history rows in alternating theme colours and opens a modal dialog with the
 * full comment when a row's details view is tapped. The list may be null, in which case the
 * adapter reports no rows and never binds. Each holder picks its row colour from a 1-based
 * position and passes the item's comment to openCommentDialog through the row's own context.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.RsoHistoryItem
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class RSOHistoryAdapter(val context: Context, val items: List<RsoHistoryItem>?) : RecyclerView.Adapter<RSOHistoryAdapter.RSOHistoryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RSOHistoryVH {
        return RSOHistoryVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RSOHistoryVH, position: Int) {
        // Passes a 1-based position, so the first row (index 0 becomes 1) is odd and gets
        // tablePrimaryColor, and the second (2) gets tableSecondaryColor.
        holder.bind(items?.get(position), position + 1)
    }

    inner class RSOHistoryVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.rso_rating_history_item, parent, false)) {

        private val tvRating = itemView.findViewById<TextView>(R.id.tvRating)
        private val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
        private val tvRsoName = itemView.findViewById<TextView>(R.id.tvRsoName)
        private val tvComment = itemView.findViewById<TextView>(R.id.tvComment)
        private val tvDetails = itemView.findViewById<TextView>(R.id.tvDetails)

        fun bind(item: RsoHistoryItem?, position: Int) {
            if (position % 2 == 0) {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
            } else {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tablePrimaryColor))
            }
            // A null item leaves each text view with null text, which TextView shows as empty.
            tvRating?.text = item?.rating
            tvDate?.text = item?.date
            tvRsoName?.text = item?.name
            tvComment?.text = item?.comment
            tvDetails?.setOnClickListener {
                itemView.context.openCommentDialog(item?.comment)
            }
        }
    }

    /**
     * Builds a new untitled dialog on every tap. setCancelable(false) stops back presses and
     * outside taps from closing it, so only the OK button and the cross image dismiss it.
     */
    private fun Context.openCommentDialog(comment: String?){
        //dialog
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        // The window is sized to about 92% of screen width and half its height. For example, on a
        // 1080×2000 display, 1080*6/6.5 = 996.9, which is truncated to 996 px wide, and 2000*5/10
        // = 1000 px tall.
        val metrics = resources.displayMetrics
        val dialogWidth = metrics.widthPixels
        val dialogHeight = metrics.heightPixels
        dialog.setContentView(R.layout.dialog_comment)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        //noinspection ConstantConditions
        dialog.window!!.setLayout((dialogWidth * 6 / 6.5).toInt(), dialogHeight * 5 / 10)
        //noinspection ConstantConditions
        dialog.window!!.setGravity(Gravity.CENTER)

        val tvComment = dialog.findViewById<TextView>(R.id.tv_comment_details)
        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        val imv_cross = dialog.findViewById<ImageView>(R.id.img_cross)
        tvComment.text = comment

        btnOk.setOnClickListener {
            dialog.dismiss()
        }
        imv_cross.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
