/*
 * Shows a scrolling list of offers, one row per item, each with a category label, an amount
 * button, and either a 4-column grid of benefit cells or a plain description. onBindViewHolder
 * hands each item to the holder's bind, which calls getDataList to pick benefit cells and passes
 * them to DynamicOfferInnerAdapter. The usingFor string, compared against fixed values such as
 * "amarOffer", "data", "voice", "bundle" and "deno", decides which benefit kinds appear and
 * whether the category label is hidden. Tapping the amount button reports the item and its adapter
 * position through onClick.
 */
package bd.com.banglalink.retailerapp.ui.adapters.offer_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DynamicOffers
import bd.com.banglalink.retailerapp.data.IrishOffersV3
import bd.com.banglalink.retailerapp.utils.VectorUtils
import com.google.android.material.button.MaterialButton

/**
 * items is read by index on each bind, so positions passed to onClick refer to this list.
 */
class DynamicAmarOfferAdapter(
    val usingFor: String,
    val context: Context,
    val items: List<IrishOffersV3>,
    private val onClick: (IrishOffersV3, Int) -> Unit
) : RecyclerView.Adapter<DynamicAmarOfferAdapter.VoiceOfferVH>() {

    /**
     * Declared inner so bind and getDataList can read the adapter's context, usingFor and onClick.
     */
    inner class VoiceOfferVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.item_dynamic_offer,
            parent,
            false
        )
    ) {
        /**
         * Views are looked up as nullable, so if the layout lacks an id the matching steps are
         * skipped by the safe calls.
         */
        private val offerType: TextView? = itemView.findViewById(R.id.category)
        private val rvDynamicOffer: RecyclerView? = itemView.findViewById(R.id.rvDynamicOffer)
        private var amount: MaterialButton? = itemView.findViewById(R.id.amount)
        private var tvDefaultOffer: TextView? = null

        init {
            // The amount button starts in the selected state as soon as the holder is created,
            // before any click.
            amount?.isSelected = true
            tvDefaultOffer = itemView.findViewById(R.id.tvDefaultOffer)
        }

        fun bind(item: IrishOffersV3) {

            offerType?.background =
                VectorUtils.getVectorForPreLollipop(R.drawable.offer_type_background, context)
            offerType?.text = item.category
            amount?.text = context.getString(R.string.amount_with_sign, item.amount)

            // Only hidden here; in other modes the label keeps whatever visibility the layout
            // gives it.
            if (usingFor == "amarOffer") {
                offerType?.visibility = View.GONE
            }

            // The listener is replaced on every bind so it captures the current item, and the
            // position is read when the click happens rather than when the row is bound.
            amount?.setOnClickListener {
                onClick(item, absoluteAdapterPosition)
                amount?.isSelected = true
            }

            // An empty list means no benefit passed the filters, so the offer's description is
            // shown instead of the grid.
            val dataList = getDataList(item)
            if (dataList.isNotEmpty()) {
                tvDefaultOffer?.visibility = View.GONE
                rvDynamicOffer?.visibility = View.VISIBLE

                // A new GridLayoutManager and inner adapter are created on each bind, so a
                // recycled row never keeps the previous offer's cells.
                rvDynamicOffer?.apply {
                    layoutManager = GridLayoutManager(context, 4)
                    adapter = DynamicOfferInnerAdapter(context, dataList)
                }
            } else {
                tvDefaultOffer?.visibility = View.VISIBLE
                tvDefaultOffer?.text = item.description
                rvDynamicOffer?.visibility = View.GONE
            }
        }

        // Builds the benefit cells shown for an offer, filtered by what this adapter is used for
        private fun getDataList(irishOffersV2: IrishOffersV3): List<DynamicOffers> {
            // Cells are added in a fixed order: data, talk time, validity, commission, sms,
            // toffee. A value counts only when it is non-null, non-empty and not "0". For example,
            // with usingFor "voice", dataPack "1GB", talkTime "0" and validity "7", the data pack
            // is dropped by mode, talk time is dropped as "0", and only one validity cell results.
            val dataList = mutableListOf<DynamicOffers>()

            irishOffersV2.dataPack?.let {
                if (it.isNotEmpty() && irishOffersV2.dataPack != "0") {
                    if (usingFor == "data" || usingFor == "deno" || usingFor == "amarOffer") {
                        dataList.add(
                            DynamicOffers(
                                "${irishOffersV2.offerType}",
                                "data",
                                irishOffersV2.dataPack
                            )
                        )
                    }
                }
            }

            irishOffersV2.talkTime?.let {
                if (it.isNotEmpty() && irishOffersV2.talkTime != "0") {
                    if (usingFor == "voice" || usingFor == "deno" || usingFor == "amarOffer") {
                        dataList.add(
                            DynamicOffers(
                                "${irishOffersV2.offerType}",
                                "talkTime",
                                irishOffersV2.talkTime!!
                            )
                        )
                    }
                }
            }

            // Validity and commission are added whatever usingFor is, unlike the other benefit
            // kinds.
            irishOffersV2.validity?.let {
                if (it.isNotEmpty() && irishOffersV2.validity != "0") {
                    dataList.add(
                        DynamicOffers(
                            "${irishOffersV2.offerType}",
                            "validity",
                            irishOffersV2.validity
                        )
                    )

                }
            }

            irishOffersV2.commission?.let {
                // Commission also treats "00" as empty.
                if (it.isNotEmpty() && irishOffersV2.commission != "0" && irishOffersV2.commission != "00") {
                    dataList.add(
                        DynamicOffers(
                            "${irishOffersV2.offerType}",
                            "commission",
                            irishOffersV2.commission
                        )
                    )
                }
            }

            irishOffersV2.sms?.let {
                if (it.isNotEmpty() && irishOffersV2.sms != "0") {
                    if (usingFor == "bundle" || usingFor == "deno" || usingFor == "amarOffer") {
                        dataList.add(
                            DynamicOffers(
                                "${irishOffersV2.offerType}",
                                "sms",
                                irishOffersV2.sms
                            )
                        )
                    }
                }
            }

            irishOffersV2.toffee?.let {
                if (it.isNotEmpty() && irishOffersV2.toffee != "0") {
                    if (usingFor == "bundle" || usingFor == "deno" || usingFor == "amarOffer") {
                        dataList.add(
                            DynamicOffers(
                                "${irishOffersV2.offerType}",
                                "toffi",
                                irishOffersV2.toffee
                            )
                        )
                    }
                }
            }


            return dataList

        }
    }


    /**
     * Inflates with the parent's context rather than the adapter's context field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceOfferVH {
        val inflater = LayoutInflater.from(parent.context)
        return VoiceOfferVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VoiceOfferVH, position: Int) {
        holder.bind(items[position])
    }
}
