/*
 * Shows an editable list of recharge rows, each with a mobile number and an amount, in a
 * RecyclerView. Text watchers write each edit straight back into the shared items list and report
 * it through listenTextChanged, while bind copies stored values and error strings back into the
 * views. addNew checks every row and, if all pass, appends a row whose id is one above the
 * largest. Adding or removing a row calls refreshViews, which sets the remove and IRIS flags on
 * each row according to the row count.
 */
package bd.com.banglalink.retailerapp.ui.adapters.recharge

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.Recharge
import bd.com.banglalink.retailerapp.utils.InputFilterMinMax
import bd.com.banglalink.retailerapp.utils.MyEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The adapter edits items in place, so the caller's list always holds the latest input.
 * listenTextChanged receives type 1 for number edits and type 2 for amount edits.
 */
class RechargeAdapter(
    val context: Context,
    val items: ArrayList<Recharge>,
    private val onClick: (item: Recharge, calledFrom: Int) -> Unit,
    private val listenTextChanged: (msisdn: String, type: Int, position: Int) -> Unit
) : RecyclerView.Adapter<RechargeAdapter.RechargeVH>() {

    /**
     * The context must be an Activity, or the cast throws.
     */
    private fun updateAdapter() {
        (context as Activity).runOnUiThread {
            this@RechargeAdapter.notifyItemChanged(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeVH {
        val inflater = LayoutInflater.from(parent.context)
        return RechargeVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RechargeVH, position: Int) {
        // The holder is never recycled, so the watchers added in its init stay tied to that one
        // row.
        holder.setIsRecyclable(false)
        val item = items[position]
        holder.bind(item)
    }

    inner class RechargeVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.recharge_dynamic_field, parent, false)) {

        private var etMSISDN: MyEditText? = itemView.findViewById(R.id.etMobileNumber)
        private var tilMobileNumber: TextInputLayout? = itemView.findViewById(R.id.tilMobileNumber)
        private var etAmount: MyEditText? = null
        private var tilTaka: TextInputLayout? = null
        private var imvContact: ImageView? = null
        private var imvQRScan: ImageView? = null
        var imvRemove: ImageView? = null
        private var imvIRIS: ImageView? = null
        private var switchMSISDNType: SwitchCompat? = null

        init {
            etAmount = itemView.findViewById(R.id.etTaka)
            // The bounds "1" and "1000" go to InputFilterMinMax once, when the holder is built.
            etAmount?.filters = arrayOf<InputFilter>(InputFilterMinMax("1", "1000"))
            tilTaka = itemView.findViewById(R.id.tilTaka)
            imvContact = itemView.findViewById(R.id.imvContact)
            imvQRScan = itemView.findViewById(R.id.imvQRScanner)
            imvRemove = itemView.findViewById(R.id.imvRemove)
            imvIRIS = itemView.findViewById(R.id.imvIRIS)
            switchMSISDNType = itemView.findViewById(R.id.sbMSISDNType)

            etMSISDN?.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // The row's error is cleared and the text is stored before the checks run. Text of
                // two characters or fewer is not checked. "123" gets warning_msisdn_01. "018"
                // passes silently. "01" followed by nine digits is matched against the phone
                // pattern, and a match moves focus to the amount. The error only appears once bind
                // runs for the row again.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    var mob = ""
                    items[this@RechargeVH.adapterPosition].msisdnError = ""
                    mob = s.toString()
                    items[this@RechargeVH.adapterPosition].msisdn = mob
                    if (mob.length > 2) {
                        if (mob.startsWith("01")) {
                            if (mob.length == 11) {
                                if (!isMSISDNValid(mob)) {
                                    items[this@RechargeVH.adapterPosition].msisdnError =
                                            context.getString(R.string.warning_msisdn)
                                } else {
                                    items[this@RechargeVH.adapterPosition].msisdnError = ""
                                    etAmount?.requestFocus()
                                }
                            }
                        } else {
                            items[this@RechargeVH.adapterPosition].msisdnError =
                                    context.getString(R.string.warning_msisdn_01)
                        }
                    }
                    listenTextChanged(s.toString(), 1, this@RechargeVH.adapterPosition)
                }

                override fun afterTextChanged(s: Editable?) {
                }


            })

            etAmount?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The raw text is stored unparsed, and any earlier amount error is dropped.
                    items[this@RechargeVH.adapterPosition].amount = s.toString()
                    items[this@RechargeVH.adapterPosition].amountError = ""
                    listenTextChanged(s.toString(), 2, this@RechargeVH.adapterPosition)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        /**
         * Both error branches can request focus. The amount branch runs second, so the amount
         * field wins when both fields have errors.
         */
        fun bind(item: Recharge) {
            imvRemove?.visibility = if (item.isRemoveEnable) View.VISIBLE else View.GONE

            if (item.msisdnError != "") {
                etMSISDN?.requestFocus()
                tilMobileNumber?.error = item.msisdnError
            } else {
                tilMobileNumber?.error = null
            }

            if (item.amountError != "") {
                etAmount?.requestFocus()
                tilTaka?.error = item.amountError
            } else {
                tilTaka?.error = null
            }

            // setText fires the number watcher, which rewrites msisdn and clears msisdnError. The
            // field's error display was already set above.
            if (item.msisdn != "") {
                etMSISDN?.setText(item.msisdn)
                val i1 = if (item.msisdn == "") 0 else item.msisdn.length
                etMSISDN?.setSelection(i1)
            }
            if (item.amount != "") {
                // setText fires the amount watcher, which clears amountError. Saving it first and
                // restoring it afterwards keeps the error set by showErrorMessage.
                val amountError = item.amountError
                etAmount?.setText(item.amount)
                item.amountError = amountError
                // The cursor goes to the end of the restored text. item.amount is non-empty here.
                val i = if (item.amount == "") 0 else item.amount.length
                etAmount?.setSelection(i)
            }


            // Listeners are set again on every bind, so they capture the item currently bound.
            // Contact reports 1 and QR reports 2.
            imvContact?.setOnClickListener {
                onClick(item, 1)
            }
            imvQRScan?.setOnClickListener {
                onClick(item, 2)
            }
            imvRemove?.setOnClickListener {
                // The position is read before the removal, because it is needed to notify the
                // removed slot.
                val position = adapterPosition
                items.remove(item)
                this@RechargeAdapter.notifyItemRemoved(position)
                this@RechargeAdapter.notifyItemRangeChanged(position, items.size)
                refreshViews()
            }
        }
    }

    protected fun isMSISDNValid(msisdn: String): Boolean {
        // Uses the Android PHONE pattern and requires the whole string to match.
        return Patterns.PHONE.toRegex().matches(msisdn)
    }

    private fun refreshViews() {
        // With several rows, each row can be removed and IRIS is off. With one row, the remove
        // button is hidden, and IRIS is switched on only if the amount has more than two
        // characters and the number has eleven. For example, "500" with an eleven-digit number
        // qualifies. This branch never switches IRIS off.
        if (itemCount > 1) {
            items.forEachIndexed { i, it ->
                it.isRemoveEnable = true
                it.isIRISEnable = false
                notifyItemChanged(i)
            }

        } else {
            items.forEachIndexed { i, it ->
                if (it.amount.length > 2 && it.msisdn.length == 11) {
                    it.isIRISEnable = true
                }
                it.isRemoveEnable = false
                notifyItemChanged(i)
            }

        }

        // A full refresh follows the per-row notifications.
        this.notifyDataSetChanged()
    }

    fun addItem(id: Int) {
        // The id is supplied by the caller. addNew supplies one above the largest existing id.
        val recharge = Recharge(id)
        items.add(recharge)

        refreshViews()
    }

    fun addNew() {
        // The id starts at 1, so an empty list gets a new row with id 2. For row ids 1, 3 and 2,
        // the largest is 3 and the new row gets 4.
        var id = 1
        items.forEachIndexed { i, it ->
            val list = checkValidation(it.msisdn, it.amount)
            if (list != null) {
                showErrorMessage(
                        itemID = it.id,
                        where = list[0],
                        message = list[1],
                        position = i
                )
                // The first failing row stops the loop, and no row is added. Rows after it keep
                // their old error strings.
                return

            } else {
                it.msisdnError = ""
                it.amountError = ""

                if (it.id >= id)
                    id = it.id
            }
        }

        addItem(id + 1)
    }

    private fun checkValidation(msisdn: String, amount: String): Array<String>? {
        // The result is [field, message], where "1" means the number and "2" means the amount.
        // Number checks run first, so a row with both problems reports only the number. A
        // one-character amount gets warning_amount_digit.
        when {
            msisdn == "" -> {
                return arrayOf("1", context.getString(R.string.warning_msisdn))
            }
            msisdn.length < 2 -> {
                return arrayOf("1", context.getString(R.string.warning_invalid_msisdn))
            }
            amount == "" -> {
                return arrayOf("2", context.getString(R.string.warning_amount))
            }
            amount.length < 2 -> {
                return arrayOf("2", context.getString(R.string.warning_amount_digit))
            }
        }
        return null
    }

    /**
     * The message goes into the field chosen by where. Rebinding the row then shows it and moves
     * focus there.
     */
    fun showErrorMessage(itemID: Int, message: String, where: String, position: Int) {
        val rc = items[position]
        if (where == "1")
            rc.msisdnError = message

        if (where == "2")
            rc.amountError = message

        notifyItemChanged(position)
    }

    fun checkValidation() {

    }
}
