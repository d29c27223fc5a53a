/*
 * Shows in-app notifications in a RecyclerView, one row per entry in items, with each holder
 * filled in by bind. Both the details button and a tap on the image call onClick with the item and
 * the row's image, title, description and date views, so the caller gets the row's views as well
 * as the data. Rows are recycled, so bind resets every look it sets: read rows get a fresh copy of
 * the saved background, and rows that are not tickers clear the ticker GIF.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.InAppNotification
import bd.com.banglalink.retailerapp.utils.loadURL
import com.bumptech.glide.Glide

class NotificationsAdapter(
    val context: Context,
    val items: List<InAppNotification>,
    private val onClick: (item: InAppNotification, imageView: View, titleView: View, descriptionView: View, dateTimeView: View) -> Unit
) : RecyclerView.Adapter<NotificationsAdapter.NotificationsVH>() {

    inner class NotificationsVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.notifications_item, parent, false)) {
        private val imvNotifications: ImageView = itemView.findViewById(R.id.imvNotifications)
        private val imvLiveTicker: ImageView = itemView.findViewById(R.id.imvLiveTicker)
        private val tvTitle : TextView = itemView.findViewById(R.id.tvTitle)
        private val tvDescriptions : TextView = itemView.findViewById(R.id.tvDescriptions)
        private val tvDateTime : TextView = itemView.findViewById(R.id.tvDateTime)
        private val btnDetails : Button = itemView.findViewById(R.id.btnDetails)
        /**
         * A snapshot of the layout's own background, taken once when the holder is created. It
         * lets a read row get its original background back after a recycled holder was greyed. If
         * the layout has no background this is null, and read rows then end up with no background.
         */
        private val defaultBackground = itemView.background?.constantState


        fun bind(item: InAppNotification) {
            tvTitle.text=item.title
            tvDescriptions.text=item.description
            tvDateTime.text=item.dateTime

            btnDetails.setOnClickListener {
                onClick(item, imvNotifications,tvTitle,tvDescriptions,tvDateTime)
            }
            imvNotifications.loadURL(item.imageUrl.toString())
            // The tap passes the tapped view itself (it), which is the same imvNotifications view
            // that the details button passes.
            imvNotifications.setOnClickListener {
                onClick(item, it,tvTitle,tvDescriptions,tvDateTime)
            }
            // Unread notifications get a grey background
            if (item.isRead != "1") {
                // isRead is compared as a string, so any value other than exactly "1" counts as
                // unread.
                itemView.setBackgroundColor(Color.parseColor("#E0E0E0"));
            } else {
                itemView.background = defaultBackground?.newDrawable()
            }

            if(item.isLiveTicker) {
                // Plays the bundled live_ticker raw resource as an animated GIF.
                Glide.with(context).asGif().load(R.raw.live_ticker).into(imvLiveTicker)
            } else {
                // Clearing is needed because a recycled holder may still be playing the GIF from
                // an earlier ticker row.
                Glide.with(context).clear(imvLiveTicker)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsVH {
        return NotificationsVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NotificationsVH, position: Int) {
        // position indexes items directly, so the list has to stay in step with what the adapter
        // was last told.
        holder.bind(items[position])
    }

}
