/*
 * Shows a list of image URLs, loading each into its row with loadURL, and reports the tapped URL
 * to the caller through onClick.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.utils.loadURL

class ComplainImageAdapter(private var images: List<String>, private val onClick: (String) -> Unit): RecyclerView.Adapter<ComplainImageAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_images, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.image.loadURL(images[position])

        // The listener captures the bind-time position and looks the URL up only when tapped, so
        // it reads from images as that list stands at click time.
        holder.image.setOnClickListener {
            onClick(images[position])
        }
    }

    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var image = itemView.findViewById<ImageView>(R.id.image)
    }

    override fun getItemCount(): Int = images.size
}
