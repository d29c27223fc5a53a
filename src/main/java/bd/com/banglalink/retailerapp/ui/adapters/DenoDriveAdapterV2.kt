/*
 * Shows the same DenoDriveV2 offers, but each row also has a mobile number field whose text is
 * written back into the item's mobileNo. The number therefore survives recycling and is on the
 * item when the recharge button reports it to onClick. A text watcher is attached once per holder
 * and checks the number as it is typed, showing the matching error on tilMobileNumber. bind dims
 * zero-valued details and picks card and text colours from PreferenceManager.currentThemePosition
 * and rechargeType. It then restores the stored number and sends contact-picker and QR-scanner
 * taps to getContact with a request code and the field.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.ui.OnClickDenoRecharge
import bd.com.banglalink.retailerapp.utils.MyEditText
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField
import bd.com.banglalink.retailerapp.utils.showErrorInTextField
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

/**
 * getContact is called with request code 1 from the field's end icon and 2 from the QR scanner
 * image. The field itself is passed along with the code.
 */
class DenoDriveAdapterV2(
    val context: Context,
    val items: List<DenoDriveV2>,
    private val onClick: (DenoDriveV2, Int) -> Unit,
    private val getContact : OnClickDenoRecharge
) : RecyclerView.Adapter<DenoDriveAdapterV2.MyiTopUpVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyiTopUpVH {
        val inflater = LayoutInflater.from(parent.context)

        return MyiTopUpVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MyiTopUpVH, position: Int) {
        val data = items[position]
        holder.bind(data)
    }

    inner class MyiTopUpVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.deno_drive_item_v2, parent, false)) {

        private val tvDenoAmount: TextView? = itemView.findViewById(R.id.tvDenoAmount)
        private val tvDataPack: TextView? = itemView.findViewById(R.id.tvDataPack)
        private val tvTalkTime: TextView? = itemView.findViewById(R.id.tvTalkTime)
        private val tvTOffi: TextView? = itemView.findViewById(R.id.tvTOffi)
        private val tvSMS: TextView? = itemView.findViewById(R.id.tvSMS)
        private val tvValidity: TextView? = itemView.findViewById(R.id.tvValidity)
        private val tvCommission: TextView? = itemView.findViewById(R.id.tvCommission)
        private val btnRecharge: MaterialButton? = itemView.findViewById(R.id.btnRecharge)
        private val etMSISDN: MyEditText? = itemView.findViewById(R.id.etMSISDN)
        val tilMobileNumber : TextInputLayout? = itemView.findViewById(R.id.tilMobileNumber)
        private val imvQRScanner: ImageView? = itemView.findViewById(R.id.imvQRScanner)
        private val cvDenoCard: CardView? = itemView.findViewById(R.id.cvDenoCard)

        /**
         * The watcher is added in init, not in bind, so a recycled holder keeps exactly one
         * listener. Each change finds its item through the holder's current
         * absoluteAdapterPosition.
         */
        init {
            etMSISDN?.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Each change stores the text, clears any error, and then checks the text. An
                // empty text leaves no error. "0" (length 1) and "0171" (not 11 digits) both show
                // the 11-digit warning. "12345" shows the 01 warning. An 11-digit text starting
                // with "01" shows an error only if Patterns.PHONE rejects it.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any exception from the item lookup or validation is caught and ignored, so a
                    // failing check leaves the typed text without an error.
                    try {
                        val enteredPhone: String = text.toString()
                        // The text is stored before validation, so partial or invalid entries are
                        // kept on the item too, and the number restored in bind is exactly what
                        // was typed.
                        items[absoluteAdapterPosition].mobileNo = enteredPhone
                        context.hideErrorInTextField(tilMobileNumber!!)
                        if(enteredPhone.isNotEmpty() && enteredPhone != "") {
                            if (enteredPhone.length > 2) {
                                if (enteredPhone.startsWith("01")) {
                                    if (enteredPhone.length == 11) {
                                        // The 11-digit number is stored whether or not the pattern
                                        // matches. The error only warns and does not block the
                                        // value.
                                        if (!Patterns.PHONE.toRegex().matches(enteredPhone)) {
                                            context.showErrorInTextField(tilMobileNumber!!, context.getString(R.string.warning_invalid_msisdn))
                                        }
                                        items[absoluteAdapterPosition].mobileNo = enteredPhone
                                    } else {
                                        context.showErrorInTextField(tilMobileNumber!!, context.getString(R.string.warning_msisdn_11_digit))
                                    }
                                } else {
                                    context.showErrorInTextField(tilMobileNumber!!, context.getString(R.string.warning_msisdn_01))
                                }
                            } else {
                                context.showErrorInTextField(tilMobileNumber!!, context.getString(R.string.warning_msisdn_11_digit))
                            }
                        }
                    }
                    catch (e: Exception){
                    }
                }

                override fun afterTextChanged(text: Editable?) {

                }
            })
        }


        fun bind(data: DenoDriveV2) {

            // A detail equal to "0" or "00" is dimmed to 20% opacity, and any other value resets
            // it to full opacity. Each of the six fields needs its else branch because a recycled
            // row may still carry the dimmed alpha.
            if (data.dataPack == "0" || data.dataPack == "00"){
                tvDataPack?.alpha = 0.2f

            }else{
                tvDataPack?.alpha = 1f
            }
            if (data.talkTime == "0" || data.talkTime == "00"){
                tvTalkTime?.alpha = 0.2f

            }else{
                tvTalkTime?.alpha = 1f
            }

            if (data.toffee == "0" || data.toffee == "00"){
                tvTOffi?.alpha = 0.2f

            }else{
                tvTOffi?.alpha = 1f
            }

            if (data.sms == "0" || data.sms == "00"){
                tvSMS?.alpha = 0.2f

            }else{
                tvSMS?.alpha = 1f
            }

            if (data.validity == "0" || data.validity == "00"){
                tvValidity?.alpha = 0.2f

            }else{
                tvValidity?.alpha = 1f
            }

            if (data.commission == "0" || data.commission == "00"){
                tvCommission?.alpha = 0.2f

            }else{
                tvCommission?.alpha = 1f
            }



            tvDenoAmount?.text = context.getString(R.string.amount_with_sign, data.amount)
            tvDataPack?.text = "${data.dataPack}"
            tvTalkTime?.text = "${data.talkTime}"
            tvTOffi?.text = "${data.toffee}"
            tvSMS?.text = "${data.sms}"
            tvValidity?.text = "${data.validity}"
            tvCommission?.text = context.getString(R.string.amount_with_sign,data.commission)

            // The listener is re-set on each bind and reads absoluteAdapterPosition when tapped,
            // so it reports the row's position at that moment.
            btnRecharge?.setOnClickListener {
                onClick(data, absoluteAdapterPosition)
            }

            // Theme position 0 sets only the card colour and leaves the text colours as they are.
            // Any other value sets both the card colour and an explicit text colour for all six
            // details, with darker text on IRIS cards and light text on the rest.
            if (PreferenceManager.currentThemePosition == 0) {
                if (data.rechargeType == "IRIS") {
                    cvDenoCard?.setCardBackgroundColor(context.resources.getColor(R.color.irish_color))
                }else{
                    cvDenoCard?.setCardBackgroundColor(context.resources.getColor(R.color.colorWhite))
                }
            }else{
                if (data.rechargeType == "IRIS") {
                    cvDenoCard?.setCardBackgroundColor(context.resources.getColor(R.color.irish_color_dark))
                    tvDataPack?.setTextColor(Color.parseColor("#231F20"))
                    tvTalkTime?.setTextColor(Color.parseColor("#231F20"))
                    tvTOffi?.setTextColor(Color.parseColor("#231F20"))
                    tvSMS?.setTextColor(Color.parseColor("#231F20"))
                    tvValidity?.setTextColor(Color.parseColor("#231F20"))
                    tvCommission?.setTextColor(Color.parseColor("#231F20"))

                }else{
                    cvDenoCard?.setCardBackgroundColor(context.resources.getColor(R.color.card_bg_dark))
                    tvDataPack?.setTextColor(Color.parseColor("#F2F2F2"))
                    tvTalkTime?.setTextColor(Color.parseColor("#F2F2F2"))
                    tvTOffi?.setTextColor(Color.parseColor("#F2F2F2"))
                    tvSMS?.setTextColor(Color.parseColor("#F2F2F2"))
                    tvValidity?.setTextColor(Color.parseColor("#F2F2F2"))
                    tvCommission?.setTextColor(Color.parseColor("#F2F2F2"))

                }
            }

            // setText fires the watcher from init, which writes the same number back and re-runs
            // validation. A restored invalid number therefore shows its error again, and an empty
            // one clears it.
            etMSISDN?.setText(data.mobileNo)
            // The end icon sends code 1 and the scanner image sends code 2. Both pass etMSISDN,
            // and the !! means a layout missing that field fails at tap time.
            tilMobileNumber?.setEndIconOnClickListener {
                getContact.getContacts(1,etMSISDN!!)
            }
            imvQRScanner?.setOnClickListener {
                getContact.getContacts(2,etMSISDN!!)
            }
        }
    }
}
