/*
 * Lists ProductRatingModel entries, each row showing an amount button, a collapsible rating panel
 * and a nested four-column grid of offer attributes drawn by DynamicInnerProductAdapter. The
 * expanded state is stored on the model in isExpended, so a recycled row restores it during bind.
 * Submit passes the item, its isRated flag and the bar's rating as a whole number to onClick, and
 * then copies the bar's progress into item.rating. usingFor decides which attributes may appear in
 * the grid.
 */
package bd.com.banglalink.retailerapp.ui.adapters.reviewRating_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DynamicOffers
import bd.com.banglalink.retailerapp.data.ProductRatingModel
import com.google.android.material.button.MaterialButton

/**
 * getDataList only checks usingFor against "data", "voice", "bundle", "deno" and "amarOffer"; any
 * other value still shows validity and commission but no data, talk time, SMS or toffi entries.
 */
class DynamicProductAdapter(
    val usingFor: String,
    val context: Context,
    val items: ArrayList<ProductRatingModel>,
    private val onClick: (item: ProductRatingModel, isRated: Boolean, rating: Int) -> Unit
) : RecyclerView.Adapter<DynamicProductAdapter.ProductVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH {
        val view = LayoutInflater.from(parent.context)
        return ProductVH(view, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProductVH, position: Int) {
        holder.bind(items[position])
    }

    inner class ProductVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.item_dynamic_product, parent, false)
    ) {
        private val tvOfferType = itemView.findViewById<TextView?>(R.id.tvOfferType)
        private val rvDynamicOffer = itemView.findViewById<RecyclerView?>(R.id.rvDynamicOffer)
        private val btnRating = itemView.findViewById<MaterialButton?>(R.id.btnRating)
        private val btnSubmit = itemView.findViewById<Button?>(R.id.btnSubmit)
        private val btnCancel = itemView.findViewById<AppCompatButton?>(R.id.btnCancel)
        private val ratingBar = itemView.findViewById<RatingBar?>(R.id.compatRatingBar)
        private val ratingContainerView = itemView.findViewById<ConstraintLayout?>(R.id.ratingContainerView)
        private val offerContainerView = itemView.findViewById<ConstraintLayout?>(R.id.offerContainer)

        /**
         * Updates the view and the model flag together, so the next bind of the same item shows
         * the same expanded or collapsed state.
         */
        private fun showRatingSection(status: Boolean, item: ProductRatingModel) {
            if (status) {
                ratingContainerView?.visibility = View.VISIBLE
                item.isExpended = true
            } else {
                ratingContainerView?.visibility = View.GONE
                item.isExpended = false
            }
        }

        fun bind(item: ProductRatingModel) {
            btnRating?.text = context.getString(R.string.amount_with_sign, item.amount.toString())
            // Starts the bar at the last stored rating, so a rebind after a submit shows the
            // submitted value.
            ratingBar?.progress = item.rating!!
            if (item.isExpended) {
                ratingContainerView?.visibility = View.VISIBLE
            } else {
                ratingContainerView?.visibility = View.GONE
            }

            // Tapping the amount button only expands the panel; collapsing happens through the
            // cancel button.
            btnRating?.setOnClickListener {
                if (!item.isExpended) {
                    showRatingSection(true, item)
                }
            }

            // Cancel collapses the panel and resets the bar to the stored rating, which discards
            // any change that was not submitted.
            btnCancel?.setOnClickListener {
                showRatingSection(false, item)
                ratingBar?.progress = item.rating!!
            }

            // Keeps Submit enabled only while a rating above zero is chosen and the item is not
            // already rated.
            ratingBar?.setOnRatingBarChangeListener { _, rating, _ ->
                btnSubmit?.isEnabled = rating > 0.0 && !item.isRated
            }

            // The change listener runs only when the rating changes, so the initial enabled state
            // is set here with the same rule.
            btnSubmit?.isEnabled = !item.isRated && ratingBar?.rating?.toDouble()!! > 0.0

            // The callback receives the stars truncated to an Int, so 3.5 stars is sent as 3;
            // item.rating is updated from progress only after onClick returns, so the callback
            // still sees the old value on the item.
            btnSubmit?.setOnClickListener {
                val currentRating = ratingBar?.rating?.toString()
                if (!currentRating.isNullOrBlank() && ratingBar?.rating?.toDouble()!! > 0.0) {
                    onClick(item, item.isRated, ratingBar!!.rating.toInt())
                    item.rating = ratingBar?.progress
                }
            }

            // A new GridLayoutManager and inner adapter are made on every bind, and the grid is
            // hidden when no attribute qualifies.
            val mDataList = getDataList(item)
            if(mDataList.isNotEmpty()) {
                rvDynamicOffer?.apply {
                    layoutManager = GridLayoutManager(context, 4)
                    adapter = DynamicInnerProductAdapter(context, mDataList)
                }
                rvDynamicOffer?.visibility = View.VISIBLE
            } else {
                rvDynamicOffer?.visibility = View.GONE
            }
        }

        /**
         * Entries are added in the order data, talkTime, validity, commission, sms, toffi, and a
         * text field that is null, empty or "0" is skipped; for example, with usingFor "voice",
         * dataPack "1GB", talkTime "100", validity "7" and commission 0, the list holds only
         * talkTime and validity.
         */
        private fun getDataList(productRating: ProductRatingModel): List<DynamicOffers> {
            val mDataList = arrayListOf<DynamicOffers>()

            if (!productRating.dataPack.isNullOrEmpty() && productRating.dataPack!!.isNotEmpty() && (productRating.dataPack != "0")) {
                if (usingFor == "data" || usingFor == "deno" || usingFor == "amarOffer") {
                    mDataList.add(
                        DynamicOffers(
                            iconType = "data",
                            offerType = "" + productRating.offerType,
                            dataAmount = productRating.dataPack!!
                        )
                    )
                }
            }

            if (!productRating.talkTime.isNullOrEmpty() && productRating.talkTime!!.isNotEmpty() && (productRating.talkTime != "0")) {
                if (usingFor == "voice" || usingFor == "deno" || usingFor == "amarOffer") {
                    mDataList.add(
                        DynamicOffers(
                            iconType = "talkTime",
                            offerType = "" + productRating.offerType,
                            dataAmount = productRating.talkTime!!
                        )
                    )
                }
            }

            // Validity is added whatever the value of usingFor.
            if (!productRating.validity.isNullOrEmpty() && productRating.validity!!.isNotEmpty() && (productRating.validity != "0")) {
                mDataList.add(
                    DynamicOffers(
                        iconType = "validity",
                        offerType = "" + productRating.offerType,
                        dataAmount = productRating.validity!!
                    )
                )
            }

            // Commission is compared with zero as a number and converted to text here; the inner
            // adapter then adds the amount sign when it shows the value.
            if (productRating.commission != 0) {
                mDataList.add(
                    DynamicOffers(
                        iconType = "commission",
                        offerType = "" + productRating.offerType,
                        dataAmount = productRating.commission.toString()
                    )
                )
            }

            if (!productRating.sms.isNullOrEmpty() && productRating.sms!!.isNotEmpty() && (productRating.sms != "0")) {
                if (usingFor == "bundle" || usingFor == "deno" || usingFor == "amarOffer") {
                    mDataList.add(
                        DynamicOffers(
                            iconType = "sms",
                            offerType = "" + productRating.offerType,
                            dataAmount = productRating.sms!!
                        )
                    )
                }
            }

            // Toffee values are tagged with iconType "toffi", which is the key getOfferIcon checks
            // when it picks the icon.
            if (!productRating.toffee.isNullOrEmpty() && productRating.toffee!!.isNotEmpty() && (productRating.toffee != "0")) {
                if (usingFor == "bundle" || usingFor == "deno" || usingFor == "amarOffer") {
                    mDataList.add(
                        DynamicOffers(
                            iconType = "toffi",
                            offerType = "" + productRating.offerType,
                            dataAmount = productRating.toffee!!
                        )
                    )
                }
            }

            return mDataList
        }

    }
}
