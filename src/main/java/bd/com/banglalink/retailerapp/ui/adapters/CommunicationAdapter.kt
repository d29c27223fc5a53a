/*
 * Lists Communication items as cards with a title, description, date and an image loaded from
 * imageURL. Tapping the Details button or the image calls onClick with the item and the card's
 * image, title, description and date views. A redirect button, shown only when the item has a
 * non-empty redirection, calls onGoToClick with the item.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.Communication
import bd.com.banglalink.retailerapp.utils.loadURL

class CommunicationAdapter(
    val context: Context,
    val items: List<Communication>,
    private val onClick: (Communication, View, View, View, View) -> Unit,
    private val onGoToClick: (Communication) -> Unit
): RecyclerView.Adapter<CommunicationAdapter.CommunicationVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicationVH {
        val inflater = LayoutInflater.from(parent.context)
        return CommunicationVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CommunicationVH, position: Int) {
        holder.bind(items[position])
    }

    inner class CommunicationVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.communications_item, parent, false)) {
        private val imvNotifications = itemView.findViewById<ImageView>(R.id.imvNotifications)
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val tvDescriptions = itemView.findViewById<TextView>(R.id.tvDescriptions)
        private val tvDateTime = itemView.findViewById<TextView>(R.id.tvDateTime)
        private val btnDetails = itemView.findViewById<Button>(R.id.btnDetails)
        private val btnredirection = itemView.findViewById<Button>(R.id.btnRedirect)

        fun bind (item: Communication) {

            tvTitle.text = item.title
            tvDescriptions.text = item.description
            tvDateTime.text = item.communicationDate

            // From the Details button the image view is passed explicitly, while the image's own
            // listener passes the clicked view, which is that same image view, so both paths give
            // onClick identical arguments.
            btnDetails.setOnClickListener {
                onClick.invoke(item, imvNotifications, tvTitle, tvDescriptions, tvDateTime)
            }

            imvNotifications.loadURL(item.imageURL)
            imvNotifications.setOnClickListener {
                onClick.invoke(item, it, tvTitle, tvDescriptions, tvDateTime)
            }

            // Visibility is set in both branches because holders are recycled; an item whose
            // redirection is null or "" hides the button so it takes no space.
            if(item.redirection != "" && item.redirection != null ) {
                btnredirection.visibility=View.VISIBLE
            }else {
                btnredirection.visibility=View.GONE
            }

            // The listener is set even when the button is gone, but a gone button cannot be
            // tapped.
            btnredirection.setOnClickListener {
                onGoToClick.invoke(item)
            }

        }
    }
}
