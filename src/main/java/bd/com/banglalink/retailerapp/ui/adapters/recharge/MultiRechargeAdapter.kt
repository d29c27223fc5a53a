/*
 * Edits a list of recharge rows, each with a number, an amount, a prepaid or postpaid switch, and
 * add, remove, contact, scanner and IRIS icons. Each bind writes a row's stored fields into its
 * views. Each holder's listeners write typed text and switch changes straight back into the same
 * Recharge objects and pass them to OnClickRecharge. Errors from showErrorMessage are stored on
 * the row and shown on the next bind, and only a real edit clears them.
 */
package bd.com.banglalink.retailerapp.ui.adapters.recharge

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.Recharge
import bd.com.banglalink.retailerapp.ui.OnClickRecharge
import bd.com.banglalink.retailerapp.utils.MyEditText

/**
 * The rows of a multi-recharge. Rows are edited in place in items, which [tempItems] shares with
 * the review screens; addItem and showErrorMessage change this same list and then redraw it.
 */
class MultiRechargeAdapter(val context: Context, val items: ArrayList<Recharge>, internal var onClick: OnClickRecharge)
    : RecyclerView.Adapter<MultiRechargeAdapter.RechargeVH>() {

    /**
     * Each new adapter points the shared tempItems at its own list, not a copy, so later edits
     * here are seen through it.
     */
    init {
        tempItems = items
    }

    /**
     * Listeners are set once per holder here, not on bind. They read their row through
     * adapterPosition when they fire, so a recycled holder acts on whatever row it now shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeVH {
        val itemViewLayout = LayoutInflater.from(parent.context).inflate(R.layout.recharge_dynamic_field, parent, false)
        return RechargeVH(itemViewLayout).apply {
            setListeners()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RechargeVH, position: Int) {
        bindViews(holder, position)
    }

    private fun bindViews(holder: RechargeVH, position: Int) {
        val item = items[position]
        // The fields are always written, so a recycled holder never keeps another row's text.
        holder.etMSISDN.setText(item.msisdn)
        holder.etAmount.setText(item.amount)

        holder.imvRemove.visibility = if (item.isRemoveEnable) View.VISIBLE else View.GONE
        holder.imvAdd.visibility = if (item.addNewEnable) View.VISIBLE else View.GONE
        // Unchecked means paymentType 1, and the switch listener writes 2 when checked and 1 when
        // not.
        holder.switchMSISDNType.isChecked = item.paymentType != 1

        // An empty message means no error. If both fields carry errors, the amount field ends up
        // focused because it asks last.
        if (item.msisdnError != "") {
            holder.etMSISDN.requestFocus()
            holder.etMSISDN.error = item.msisdnError
        } else {
            holder.etMSISDN.error = null
        }

        if (item.amountError != "") {
            holder.etAmount.requestFocus()
            holder.etAmount.error = item.amountError
        } else {
            holder.etAmount.error = null
        }

        // The position is read again at tap time because earlier removals shift rows, and
        // NO_POSITION means the holder is already leaving. The size check keeps at least one row
        // whatever isRemoveEnable says, and the callback gets the index the row had.
        holder.imvRemove.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION || items.size < 2) return@setOnClickListener
            items.removeAt(pos)
            notifyItemRemoved(pos)
            onClick.clickDelete(pos)
        }
    }

    /**
     * When there are two or more rows, every row shows the remove icon; when one row is left, all
     * hide it. Every row is then redrawn, so after a second row is added both rows get the icon.
     */
    private fun refreshViews() {
        if (itemCount > 1) {
            items.forEach {
                it.isRemoveEnable = true
            }
        } else {
            items.forEach {
                it.isRemoveEnable = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Needs at least one row: the new empty row takes the last row's id plus one, so a list whose
     * last id is 3 gets a row with id 4.
     */
    fun addItem() {
        items.add(Recharge(items[items.size - 1].id + 1))
        refreshViews()
    }


    /**
     * Exactly one row must carry itemID, since single throws otherwise. A where of "1" sets the
     * number error and any other value sets the amount error. The full redraw then shows the error
     * and focuses its field.
     */
    fun showErrorMessage(itemID: Int, message: String, where: String) {
        val r = items.single {
            it.id == itemID
        }

        if (where == "1") {
            r.msisdnError = message
        } else {
            r.amountError = message
        }

        notifyDataSetChanged()
    }

   inner class RechargeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val etMSISDN: MyEditText = itemView.findViewById(R.id.etMobileNumber)
        val etAmount: MyEditText = itemView.findViewById(R.id.etTaka)
        val imvContact: ImageView = itemView.findViewById(R.id.imvContact)
        val imvQRScan: ImageView = itemView.findViewById(R.id.imvQRScanner)
        val imvRemove: ImageView = itemView.findViewById(R.id.imvRemove)
        val imvAdd: ImageView = itemView.findViewById(R.id.imvAdd)
        val imvIRIS: ImageView = itemView.findViewById(R.id.imvIRIS)
        val switchMSISDNType: SwitchCompat = itemView.findViewById(R.id.sbMSISDNType)

        /**
         * The contact icon passes 1 and the scanner icon passes 2 to getContacts, each with this
         * row's two fields, after recording the row in currentFocusedPosition.
         */
        fun setListeners() {
            val focus = View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) currentFocusedPosition = adapterPosition }
            etMSISDN.onFocusChangeListener = focus
            etAmount.onFocusChangeListener = focus
            imvContact.setOnClickListener {
                currentFocusedPosition = adapterPosition
                onClick.getContacts(1, etMSISDN, etAmount)
            }
            imvQRScan.setOnClickListener {
                currentFocusedPosition = adapterPosition
                onClick.getContacts(2, etMSISDN, etAmount)
            }
            imvAdd.setOnClickListener { addItem() }
            switchMSISDNType.setOnCheckedChangeListener { _, isChecked -> items.getOrNull(adapterPosition)?.paymentType = if (isChecked) 2 else 1 }
            imvIRIS.setOnClickListener {
                // A tap is ignored when the holder has no row. Otherwise the row and its index are
                // reported, and SMS offers are asked for with its current number and amount.
                val item = items.getOrNull(adapterPosition) ?: return@setOnClickListener
                currentFocusedPosition = adapterPosition
                onClick.clickIris(item, adapterPosition)
                onClick.smsOffer(item.msisdn, item.amount)
            }
            etMSISDN.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This also fires when bindViews calls setText, so the callback runs on bind
                    // as well as on typing. A number newly reaching 11 digits loads that number's offers.
                    val item = items.getOrNull(adapterPosition) ?: return
                    // On bind the text equals the stored number, so changed is false and an error
                    // set by showErrorMessage survives the redraw.
                    val changed = item.msisdn != s.toString()
                    if (changed) item.msisdnError = ""
                    item.msisdn = s.toString()
                    onClick.clickMsisdn(item, s.toString(), adapterPosition)
                    if (changed && item.msisdn.length == 11) onClick.getAllOffers(item.msisdn, item.amount)
                }

            })

            etAmount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val item = items.getOrNull(adapterPosition) ?: return
                    // As with the number field, only text that differs from the stored amount
                    // clears the amount error.
                    if (item.amount != s.toString()) item.amountError = ""
                    item.amount = s.toString()
                    onClick.clickAmount(item, s.toString(), adapterPosition)
                }

            })
        }
    }

    companion object {
        /** The rows being recharged, shared with the review screens. */
        var tempItems = ArrayList<Recharge>()
        /** The row whose number or amount field was last focused, or whose icon was last tapped. */
        var currentFocusedPosition = 0
    }
}
