/*
 * Renders a list of IrishOffersV3 offers as RecyclerView rows inflated from my_offer_item. Taps on
 * the amount button and on the next/previous button go to one caller-supplied callback.
 * onBindViewHolder looks up the item by position and passes it to the holder's bind. bind picks
 * icons by PreferenceManager.currentThemePosition, switches between two label containers based on
 * ussdCode, and fills each benefit field, dimming the ones with no value.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.IrishOffersV3
import bd.com.banglalink.retailerapp.data.PreferenceManager

import com.google.android.material.button.MaterialButton

class MyOfferAdapter(val context: Context, val items: List<IrishOffersV3>, private val onClick:(item: IrishOffersV3, position:Int) -> Unit) :RecyclerView.Adapter<MyOfferAdapter.MyOfferVH>() {


    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): MyOfferVH {
        val inflater = LayoutInflater.from(parent.context)
        return MyOfferVH(inflater, parent)
    }

    override fun onBindViewHolder(holder: MyOfferVH,position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    /**
     * An inner class so bind can reach the adapter's context and onClick. Every view lookup is
     * nullable, so a layout missing one of these ids just skips that field instead of failing.
     */
    inner class MyOfferVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.my_offer_item, parent, false)) {

        private val offerType:TextView? = itemView.findViewById(R.id.tvOfferType)
        private val dataPack:TextView? = itemView.findViewById(R.id.tvDataPack)
        private val talkTime:TextView? = itemView.findViewById(R.id.tvTalkTime)
        private val sms:TextView? = itemView.findViewById(R.id.tvSms)
        private val toffi:TextView? = itemView.findViewById(R.id.tvToffi)
        private val validity:TextView? = itemView.findViewById(R.id.tvValidity)
        private val commission:TextView? = itemView.findViewById(R.id.tvCommission)
        private val amount:MaterialButton? = itemView.findViewById(R.id.btnAmount)
        private  val labelContainer: ConstraintLayout? = itemView.findViewById(R.id.labelContainer)
        private val labelContainerBottom: ConstraintLayout? = itemView.findViewById(R.id.labelContainerBottom)
        private val  tvOffer1: TextView? = itemView.findViewById(R.id.tvOffer1)
        private val btnNextOrPrev:MaterialButton? = itemView.findViewById(R.id.btnNextOrPrev)






        init {
            // This is set once when the holder is created and bind never clears it, so the button
            // stays selected across every rebind.
            amount?.isSelected = true
        }

        fun bind(item: IrishOffersV3) {
            // A missing toffee value throws here and is hidden as well
            try {
                // An empty toffee string hides the view. A non-empty one, including "0", keeps it
                // visible, and the toffee block at the end then blanks and dims it.
                if (item.toffee?.isEmpty()!!) {
                    toffi?.visibility = View.GONE
                } else {
                    toffi?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                toffi?.visibility = View.GONE
            }
            amount?.setOnClickListener {
                // The position is read at tap time, not at bind time, so it follows later moves.
                // It can be RecyclerView.NO_POSITION if the row is being removed.
                onClick(item,absoluteAdapterPosition)
            }

            // Theme position 0 picks the first drawable of each pair, and any other value picks
            // the _dark variant. The preference is read again on every bind, so a change appears
            // as rows are rebound.
            val dataPackDrawable = if(PreferenceManager.currentThemePosition==0) ContextCompat.getDrawable(context, R.drawable.ic_data_globe_with_bg) else ContextCompat.getDrawable(context, R.drawable.ic_data_globe_dark)
            val talktimeDrawable = if (PreferenceManager.currentThemePosition==0) ContextCompat.getDrawable(context, R.drawable.ic_talktime) else ContextCompat.getDrawable(context, R.drawable.ic_talktime_dark)
            val toffiDrawable = if (PreferenceManager.currentThemePosition==0)  ContextCompat.getDrawable(context, R.drawable.ic_toffi) else ContextCompat.getDrawable(context, R.drawable.ic_toffi_dark)
            val smsDrawable= if (PreferenceManager.currentThemePosition==0) ContextCompat.getDrawable(context, R.drawable.ic_sms_with_bg) else ContextCompat.getDrawable(context, R.drawable.ic_sms_with_bg_dark)
            val commissionDrawable= if (PreferenceManager.currentThemePosition==0) ContextCompat.getDrawable(context,R.drawable.ic_commission_with_bg) else ContextCompat.getDrawable(context,R.drawable.ic_commission_dark)
            val validityDrawable = if (PreferenceManager.currentThemePosition==0) ContextCompat.getDrawable(context, R.drawable.ic_validity) else ContextCompat.getDrawable(context, R.drawable.ic_validity_dark)

            // Each icon goes in the top slot, since the argument order is left, top, right,
            // bottom. A null drawable clears that slot.
            dataPack?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                dataPackDrawable, null, null)
            validity?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                validityDrawable, null, null)
            commission?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                commissionDrawable, null, null)
            sms?.setCompoundDrawablesWithIntrinsicBounds(null,
                smsDrawable,  null, null)
            talkTime?.setCompoundDrawablesWithIntrinsicBounds(null,
                talktimeDrawable,  null, null)
            toffi?.setCompoundDrawablesWithIntrinsicBounds(null,
                toffiDrawable,  null, null)

            // A ussdCode of "*", "00" or the empty string shows the bottom container with the
            // description and the next/previous button. A null ussdCode goes to the else branch
            // because the null-safe isEmpty check gives null, not true. Both branches set both
            // containers because recycled rows keep their earlier visibility.
            if (item.ussdCode == "*" || item.ussdCode == "00" || (item.ussdCode?.isEmpty() == true)) {
                labelContainerBottom?.visibility = View.VISIBLE
                labelContainer?.visibility = View.GONE
                tvOffer1?.text = item.description
            // Only the exact text "Next" gets the More_offer label. Any other description,
            // including null, gets go_back.
            if(item.description=="Next"){
                btnNextOrPrev?.text = context.getString(R.string.More_offer)
            }else{
                btnNextOrPrev?.text = context.getString(R.string.go_back)
            }
                } else {
                labelContainerBottom?.visibility = View.GONE
                labelContainer?.visibility = View.VISIBLE
                }

            // This uses the same callback and arguments as the amount button, so the callback gets
            // only the item and position, not which button was tapped.
            btnNextOrPrev?.setOnClickListener {
                onClick(item,absoluteAdapterPosition)
            }

            offerType?.text = item.category
            amount?.text = context.getString(R.string.amount_with_sign,item.amount)

            // Each benefit field follows the same rule: null, empty or "0" gives blank text at 20%
            // opacity, and anything else shows the value at full opacity. For example, dataPack
            // "0" shows "" dimmed. Both branches set text and alpha so a recycled row never keeps
            // the previous offer's value.
            if(!item.dataPack.isNullOrEmpty() && item.dataPack != "0") {
                dataPack?.text = item.dataPack
                dataPack?.alpha = 1f
            }
            else {
                dataPack?.text = ""
                dataPack?.alpha = .2f
            }

            if(!item.talkTime.isNullOrEmpty() && item.talkTime != "0") {
                talkTime?.text = item.talkTime
                talkTime?.alpha = 1f
            }
            else {
                talkTime?.text = ""
                talkTime?.alpha = .2f
            }

            if(!item.sms.isNullOrEmpty() && item.sms != "0") {
                sms?.text = item.sms
                sms?.alpha = 1f
            }
            else {
                sms?.text = ""
                sms?.alpha = .2f
            }

            if(!item.validity.isNullOrEmpty() && item.validity != "0") {
                validity?.text = item.validity
                validity?.alpha = 1f
            }
            else {
                validity?.text = ""
                validity?.alpha = .2f
            }

            // Commission also treats "00" as empty and formats a present value through
            // amount_with_sign. So "00" is dimmed while "15" is formatted.
            if(!item.commission.isNullOrEmpty() && item.commission != "0" && item.commission != "00") {
                commission?.text = context.getString(R.string.amount_with_sign,item.commission)
                commission?.alpha = 1f
            }
            else {
                commission?.text = ""
                commission?.alpha = .2f
            }

            // An empty toffee is already GONE from the first check in bind, so this block only
            // shows on visible rows. For example, "0" stays visible but blank and dimmed.
            if(!item.toffee.isNullOrEmpty() && item.toffee != "0") {
                toffi?.text = item.toffee
                toffi?.alpha = 1f
            }
            else {
                toffi?.text = ""
                toffi?.alpha = .2f
            }
        }
    }
}
