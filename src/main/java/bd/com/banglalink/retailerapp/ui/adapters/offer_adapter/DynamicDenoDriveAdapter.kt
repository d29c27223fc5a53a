/*
 * Shows one card per DenoDriveV2 item in a RecyclerView, with amount, commission, a phone number
 * field that is checked as it is typed, and an inner five-column grid of offer details. Each
 * holder's text watcher writes the typed text back into the item's mobileNo, and bind loads the
 * field from that value, so a number survives scrolling and view recycling. The recharge button
 * passes the item and its position to onClick. The field's end icon calls getContacts with 1 and
 * the QR icon calls it with 2, and both pass the field. getDataList builds the inner grid, and
 * bind then uses that list to decide whether the commission text is shown.
 */
package bd.com.banglalink.retailerapp.ui.adapters.offer_adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.DynamicOffers
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.ui.OnClickDenoRecharge
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField
import bd.com.banglalink.retailerapp.utils.showErrorInTextField
import bd.com.banglalink.retailerapp.utils.MyEditText

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

/**
 * The watcher changes the mobileNo of entries in items, so the caller reads entered numbers from
 * the same list it passed in.
 */
class DynamicDenoDriveAdapter(
    val context: Context, val items: List<DenoDriveV2>,
    private val onClick: (DenoDriveV2, Int) -> Unit, private val getContact: OnClickDenoRecharge
) : RecyclerView.Adapter<DynamicDenoDriveAdapter.MyiTopUpVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyiTopUpVH {
        return MyiTopUpVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyiTopUpVH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inner so the holder can reach context, items and both callbacks of the adapter.
     */
    inner class MyiTopUpVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_dynamic_denu_offer, parent, false)) {
        private val tvDenoAmount = itemView.findViewById<TextView>(R.id.tvDenoAmount)
        private val tvCommission = itemView.findViewById<TextView>(R.id.tvCommission)
        private val btnRecharge = itemView.findViewById<MaterialButton>(R.id.btnRecharge)
        private val etMSISDN = itemView?.findViewById<MyEditText>(R.id.etMSISDN)
        val tilMobileNumber = itemView.findViewById<TextInputLayout>(R.id.tilMobileNumber)
        private val imvQRScanner = itemView.findViewById<ImageView>(R.id.imvQRScanner)
        private val cvDenoCard = itemView?.findViewById<CardView>(R.id.cvDenoCard)
        /**
         * Assigned in init before the watcher is attached.
         */
        private var rvDynamicOffer: RecyclerView

        init {
            rvDynamicOffer = itemView.findViewById(R.id.rvDynamicOffer)
            // Registered once per holder rather than on each bind, so it always writes to
            // whichever item the holder shows at the moment of typing.
            etMSISDN?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Empty text shows no error. One or two characters shows the 11-digit warning.
                // Longer text not starting with "01" shows the 01 warning. "0171" starts with "01"
                // but is not 11 long, so it shows the 11-digit warning. Any exception, including
                // from indexing items, is caught and ignored.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    try {
                        val text = s.toString()
                        // Stored before any check, so partial or invalid input is kept as well.
                        items[absoluteAdapterPosition].mobileNo = text
                        // Cleared first so only the message from the current check stays visible.
                        context.hideErrorInTextField(tilMobileNumber!!)
                        if (text.isNullOrEmpty() || text == "") {
                        } else if (text.length > 2) {
                            if (text.startsWith("01")) {
                                if (text.length == 11) {
                                    // Only reached for 11-character text starting with "01", which
                                    // is then also matched against the Android phone pattern.
                                    if (!Patterns.PHONE.toRegex().matches(text)) {
                                        context.showErrorInTextField(tilMobileNumber!!,
                                            context.getString(R.string.warning_invalid_msisdn)
                                        )
                                    }
                                    items[absoluteAdapterPosition].mobileNo = text
                                } else context.showErrorInTextField(tilMobileNumber!!,
                                    context.getString(R.string.warning_msisdn_11_digit)
                                )
                            } else context.showErrorInTextField(tilMobileNumber!!,
                                context.getString(R.string.warning_msisdn_01)
                            )
                        } else context.showErrorInTextField(tilMobileNumber!!,
                            context.getString(R.string.warning_msisdn_11_digit)
                        )
                    } catch (e: Exception) {
                    }
                }
            })
        }

        fun bind(item: DenoDriveV2) {
            tvDenoAmount?.text = context.getString(R.string.amount_with_sign,item.amount)
            tvCommission?.text = context.getString(R.string.amount_with_sign,item.commission)
            btnRecharge?.setOnClickListener {
                // The position is read when the click happens, not when bind runs.
                onClick(item, absoluteAdapterPosition)
            }
            // Theme position 0 uses the light card colours and any other value uses the dark ones.
            // The "IRIS" recharge type gets its own colour in both.
            if (PreferenceManager.currentThemePosition == 0) {
                if (item.rechargeType == "IRIS") cvDenoCard?.setCardBackgroundColor(context.resources.getColor(R.color.irish_color))
                else cvDenoCard?.setCardBackgroundColor(context.resources.getColor(R.color.colorWhite))
            } else {
                if (item.rechargeType == "IRIS") cvDenoCard?.setCardBackgroundColor(context.resources.getColor(R.color.irish_color_dark))
                else cvDenoCard?.setCardBackgroundColor(context.resources.getColor(R.color.card_bg_dark))
            }

            // setText fires the watcher, which writes the same value back and re-runs the checks,
            // so the error shown matches the restored number.
            etMSISDN?.setText(item.mobileNo)
            // Code 1 comes from the end icon and code 2 from the QR icon, and the field is handed
            // over so the callee can fill it.
            tilMobileNumber?.setEndIconOnClickListener {
                getContact.getContacts(1, etMSISDN!!)
            }
            imvQRScanner?.setOnClickListener {
                getContact.getContacts(2, etMSISDN!!)
            }

            val dataList: MutableList<DynamicOffers> = getDataList(item)

            // A new layout manager and inner adapter are set on every bind.
            rvDynamicOffer.layoutManager = GridLayoutManager(rvDynamicOffer.context, 5)
            rvDynamicOffer.adapter = DynamicOfferInnerAdapter(rvDynamicOffer.context, dataList)
            // The commission text shows only with at least five grid entries, a commission other
            // than "0" or "00", and no commission tile as the fifth entry. With all five details
            // present it can show. With data and talk time only, commission becomes the third
            // tile, the size is 3, and the text is hidden.
            if (dataList.size >= 5) {
                tvCommission?.visibility =
                    if (item.commission == "0" || item.commission == "00") View.GONE
                    else View.VISIBLE
                if (dataList[4].iconType == "commission")
                    tvCommission?.visibility = View.GONE
            } else
                tvCommission?.visibility = View.GONE
        }

        /**
         * Details are added in a fixed order: data, talk time, validity, SMS, toffee. Each one is
         * skipped when null, empty or "0", so the list holds between zero and five details before
         * commission is considered.
         */
        private fun getDataList(denoDrive: DenoDriveV2): MutableList<DynamicOffers> {
            val dataList: MutableList<DynamicOffers> = mutableListOf()
            if (denoDrive.dataPack != null) {
                if (denoDrive.dataPack!!.isNotEmpty()) {
                    if (denoDrive.dataPack != "0")
                        dataList.add(
                            DynamicOffers(
                                denoDrive.offerType + "",
                                "data", denoDrive.dataPack
                            )
                        )
                }
            }
            if (denoDrive.talkTime != null) {
                if (denoDrive.talkTime!!.isNotEmpty()) {
                    if (denoDrive.talkTime != "0")
                        dataList.add(
                            DynamicOffers(
                                denoDrive.offerType + "",
                                "talkTime", denoDrive.talkTime!!
                            )
                        )
                }
            }
            if (denoDrive.validity != null) {
                if (denoDrive.validity!!.isNotEmpty()) {
                    if (denoDrive.validity != "0")
                        dataList.add(
                            DynamicOffers(
                                denoDrive.offerType + "",
                                "validity", denoDrive.validity
                            )
                        )
                }
            }
            if (denoDrive.sms != null) {
                if (denoDrive.sms!!.isNotEmpty()) {
                    if (denoDrive.sms != "0")
                        dataList.add(
                            DynamicOffers(
                                denoDrive.offerType + "",
                                "sms", denoDrive.sms
                            )
                        )
                }
            }
            if (denoDrive.toffee != null) {
                if (denoDrive.toffee!!.isNotEmpty()) {
                    if (denoDrive.toffee != "0")
                        dataList.add(
                            DynamicOffers(
                                denoDrive.offerType + "",
                                "toffi", denoDrive.toffee
                            )
                        )
                }
            }
            // Commission is added as a tile only while there is room, meaning fewer than five
            // details. This step needs commission to be non-null, and it skips "0" and "00".
            if (dataList.size < 5)
                if (denoDrive.commission!!.isNotEmpty()) {
                    if (denoDrive.commission != "0" && denoDrive.commission != "00")
                        dataList.add(
                            DynamicOffers(
                                denoDrive.offerType + "",
                                "commission", denoDrive.commission
                            )
                        )
                }
            // bind uses the size of this list and the iconType of its fifth entry to decide
            // whether the commission text is shown.
            return dataList
        }
    }
}
