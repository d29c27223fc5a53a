/*
 * Shows picked image Uris like AddBestPracticeAdapter but with a cross icon on each image; tapping
 * the cross hands that image's Uri back through onClick, and the adapter itself never changes
 * items.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import bd.com.banglalink.retailerapp.R
import java.util.ArrayList

/**
 * onClick receives the Uri bound at tap time; removing it from items and notifying the adapter is
 * left to the caller.
 */
class AddBestPracticeAdapterCross(
    val context: Activity,
    val items: ArrayList<Uri>,
    private val onClick: (Uri) -> Unit
) : RecyclerView.Adapter<AddBestPracticeAdapterCross.AddBestPracticeVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddBestPracticeVH {
        return AddBestPracticeVH(LayoutInflater.from(parent.context), parent)
    }

    fun getCount() = items.size

    override fun onBindViewHolder(holder: AddBestPracticeVH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AddBestPracticeVH(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder(
        inflater.inflate(
            R.layout.add_best_practice_image_item_cross,
            parent,
            false
        )
    ) {
        private val imageView: ImageView = itemView.findViewById(R.id.imvBestPractice)
        private val imageViewCross: ImageView = itemView.findViewById(R.id.imvBestPracticecross)

        fun bind(item: Uri) {
            imageView.setImageURI(item)
            // The listener is replaced on every bind, so a recycled holder reports its current
            // Uri, not one from an earlier position.
            imageViewCross.setOnClickListener {

                onClick(item)
            }
        }
    }
}
