/*
 * Lists picked image Uris in a RecyclerView, one add_best_practice_image_item row per entry, each
 * showing that Uri's image.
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
 * items is read live at bind time, so a caller that changes it must notify the adapter afterwards
 * for the rows to stay in step.
 */
class AddBestPracticeAdapter(
    val context: Activity, val items: ArrayList<Uri>
) : RecyclerView.Adapter<AddBestPracticeAdapter.AddBestPracticeVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddBestPracticeVH {
        return AddBestPracticeVH(LayoutInflater.from(parent.context), parent)
    }

    /**
     * Returns the same count as getItemCount.
     */
    fun getCount() = items.size

    override fun onBindViewHolder(holder: AddBestPracticeVH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AddBestPracticeVH(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder(
        inflater.inflate(
            R.layout.add_best_practice_image_item, parent, false
        )
    ) {
        private val imageView: ImageView = itemView.findViewById(R.id.imvBestPractice)

        fun bind(item: Uri) {
            // setImageURI reads and decodes the image on the main thread while the row binds.
            imageView.setImageURI(item)
        }
    }
}
