/*
 * Provides dotSize indicator rows for an image slider, each inflated from image_slider_indicator.
 * It keeps a selected position that resetSelectedPosition replaces before calling
 * notifyDataSetChanged, which rebinds all rows.
 */
package bd.com.banglalink.retailerapp.ui.experiment.image_slider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R

class ImageSlidingIndicatorRVAdapter(private val context: Context, private var dotSize: Int) :
	RecyclerView.Adapter<ImageSlidingIndicatorRVAdapter.SlideHolder>() {

	private var selectedViewPosition = 0

	fun resetSelectedPosition(pos: Int){
		selectedViewPosition = pos
		notifyDataSetChanged()
	}

	/**
	 * The count is fixed by the constructor argument, and a dotSize of zero shows no rows.
	 */
	override fun getItemCount(): Int = dotSize

	override fun onBindViewHolder(holder: SlideHolder, position: Int) {

	}

	inner class SlideHolder(viewHolder: View): RecyclerView.ViewHolder(viewHolder){
		val slidingImage: ImageView = viewHolder.findViewById(R.id.slidingImage)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder {
		// The view is not attached to parent here because RecyclerView adds it itself.
		val view: View = LayoutInflater.from(this.context).inflate(
			R.layout.image_slider_indicator,
			parent,
			false
		)
		return SlideHolder(viewHolder = view)
	}


}
