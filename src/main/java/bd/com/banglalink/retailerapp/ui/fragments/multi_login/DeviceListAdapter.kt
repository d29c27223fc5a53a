/*
 * Shows one row per secondary device in a RecyclerView, filling in its ID, model, Android version
 * and login status, and passes row actions back to the caller through onButtonClicked as the
 * device plus an action name ("SecondaryToPrimary", "Deregister", "Enable" or "Disable"). Which
 * controls are usable depends on two flags: the global FieldValue.isPrimary, which decides for all
 * rows at once, and each row's own isPrimary and isEnable. Icons come from theme attributes, so
 * they follow the active theme. The list must be non-null before the adapter is used, since
 * counting and binding both force-unwrap it.
 */
package bd.com.banglalink.retailerapp.ui.fragments.multi_login

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.SecondaryDeviceListResponse
import bd.com.banglalink.retailerapp.utils.FieldValue

class DeviceListAdapter(
    private val context: Context,
    private val dataList: ArrayList<SecondaryDeviceListResponse>?,
    private val onButtonClicked: (SecondaryDeviceListResponse, String) -> Unit,
) : RecyclerView.Adapter<DeviceListAdapter.MultiLoginViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiLoginViewHolder {
        val inflater = LayoutInflater.from(context)
        return MultiLoginViewHolder(inflater,parent)
    }

    override fun onBindViewHolder(holder: MultiLoginViewHolder, position: Int) {
        holder.bind(dataList!![position],position)
    }

    override fun getItemCount(): Int {
        // A null list throws here instead of reporting zero rows.
        return dataList?.size!!
    }

    /**
     * Inner, so bind can reach the adapter's context and onButtonClicked. Views are looked up once
     * per inflated row and reused across binds.
     */
    inner class MultiLoginViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_view_multi_login,parent,false)){
        private var tvDeviceID: TextView? = itemView.findViewById(R.id.tvDeviceID)
        var tvStatus: TextView? = itemView.findViewById(R.id.tvStatus)
        var tvSystemName: TextView? = itemView.findViewById(R.id.tvSystemName)
        var tvVersion: TextView? = itemView.findViewById(R.id.tvVersion)
        var switchMultiDeviceEnable: SwitchCompat? = itemView.findViewById(R.id.switchMultiDeviceEnable)
        var ivPrimary: ImageView? = itemView.findViewById(R.id.ivPrimary)
        var ivDeRegister: ImageView? = itemView.findViewById(R.id.ivDeRegister)
        var layMakePrimary: LinearLayout? = itemView.findViewById(R.id.layMakePrimary)
        var layDeRegister: LinearLayout? = itemView.findViewById(R.id.layDeRegister)
        var swEnableOrDisable: SwitchCompat? = itemView.findViewById(R.id.swEnableOrDisable)
        var layMain: LinearLayout? = itemView.findViewById(R.id.layMain)
        var tvDeviceStatusEnorDis: TextView? = itemView.findViewById(R.id.tvDeviceStatusEnorDis)
        var layEnableOrDisable: LinearLayout? = itemView.findViewById(R.id.layEnableOrDisable)
        var layoutButtons: LinearLayout? = itemView.findViewById(R.id.layout_buttons)

        @SuppressLint("SetTextI18n")
        fun bind(secondaryDeviceListResponse: SecondaryDeviceListResponse, position: Int) {

             tvDeviceID?.text = "DeviceID: " + secondaryDeviceListResponse.deviceId
             tvSystemName?.text = "Device Name: " + secondaryDeviceListResponse.deviceModel
             tvVersion?.text = "Android Version: " + secondaryDeviceListResponse.osVersion

             if(secondaryDeviceListResponse.isLoggedIn)
             {
                 val loggedin = context.getString(R.string.logged_in)
                 tvStatus?.text = "Device Status: $loggedin"
             }
             else
             {
                 val loggedOut = context.getString(R.string.logged_out)
                 tvStatus?.text = "Device Status: $loggedOut"
             }

            val typedValue = TypedValue()

            // The icons depend only on the global flag, not on the row, so every row gets the same
            // pair.
            if (FieldValue.isPrimary) {
                ivPrimary?.background = getDrawableFromAttribute(R.attr.makePrimaryIcon)
            } else {
                ivPrimary?.background = getDrawableFromAttribute(R.attr.makeSecondaryIcon)
            }

            val deregisterTypedValue = TypedValue()

            if (FieldValue.isPrimary) {
                ivDeRegister?.background = getDrawableFromAttribute(R.attr.makeDeregisterIcon)
            } else {
                ivDeRegister?.background = getDrawableFromAttribute(R.attr.makeSecondaryDeregisterIcon)
            }
            // Rows are recycled, so each branch sets every flag explicitly instead of relying on
            // defaults. On this path setButtonData runs first, and then the row's own primary flag
            // overrides what it set.
            if (FieldValue.isPrimary){
                setButtonData(secondaryDeviceListResponse)
                if (secondaryDeviceListResponse.isPrimary) {
                    layMakePrimary?.isEnabled = false
                    layDeRegister?.isEnabled = false
                    swEnableOrDisable?.isEnabled = false
                    layEnableOrDisable?.isEnabled = false
                    layMain?.alpha = 0.5f
                }
                else{
                    layMakePrimary?.isEnabled = true
                    layDeRegister?.isEnabled = true
                    swEnableOrDisable?.isEnabled = true
                    layEnableOrDisable?.isEnabled = true
                    layMain?.alpha = 1f
                }

                // This runs after both inner branches, so on this path the switch ends up disabled
                // in every row.
                swEnableOrDisable?.isEnabled = false
            }
            else{
                // When FieldValue.isPrimary is false, every action control in the row is disabled
                // and the switch is shown unchecked, whatever the row's own state.
                layMakePrimary?.isEnabled = false
                swEnableOrDisable?.isChecked = false
                swEnableOrDisable?.isClickable = false
                swEnableOrDisable?.isEnabled = false
                layEnableOrDisable?.isClickable = false
                layEnableOrDisable?.isEnabled = false
                layDeRegister?.isEnabled = false
            }

            // The button strip is hidden for the primary device's row whichever device is viewing
            // the list.
            if (secondaryDeviceListResponse.isPrimary) {
                layoutButtons?.visibility = View.GONE
            } else {
                layoutButtons?.visibility = View.VISIBLE
            }

            // Listeners are set again on each bind so they capture the item now shown, not one
            // from an earlier recycled use. Make-primary only reports a click when the device is
            // enabled.
            layMakePrimary?.setOnClickListener {
                if (secondaryDeviceListResponse.isEnable) {
                    onButtonClicked(secondaryDeviceListResponse, "SecondaryToPrimary")
                }
            }
            layDeRegister?.setOnClickListener {
                onButtonClicked(secondaryDeviceListResponse, "Deregister")
            }
            layEnableOrDisable?.setOnClickListener {
                // The action asks for the opposite of the current state: isEnable true sends
                // "Disable".
                val action = if (secondaryDeviceListResponse.isEnable) "Disable" else "Enable"
                onButtonClicked(secondaryDeviceListResponse, action)
            }
            swEnableOrDisable?.setOnClickListener {
                val action = if (secondaryDeviceListResponse.isEnable) "Disable" else "Enable"
                onButtonClicked(secondaryDeviceListResponse, action)
            }
        }

        /**
         * The attribute is resolved through the current theme with references followed, giving the
         * drawable's resource id. An attribute the theme does not define leaves resourceId at 0,
         * which is not a valid drawable id.
         */
        fun getDrawableFromAttribute(attributeId: Int): Drawable? {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attributeId, typedValue, true)
            return ContextCompat.getDrawable(context, typedValue.resourceId)
        }

        @SuppressLint("SetTextI18n")
        private fun setButtonData(secondaryDeviceListResponse: SecondaryDeviceListResponse)
        {
            // The label and the switch show whether the device is enabled, and make-primary is
            // usable and fully opaque only for an enabled device. It is called only when
            // FieldValue.isPrimary is true.
            val isDeviceEnabled = secondaryDeviceListResponse.isEnable
            if (isDeviceEnabled) {
                tvDeviceStatusEnorDis?.setText(R.string.enable)
                swEnableOrDisable?.isChecked = true
                layMakePrimary?.isEnabled = true
                layMakePrimary?.isEnabled = true
                // Enable the layMakePrimary
                layMakePrimary?.alpha = 1f // Set full opacity
            } else {
                layMakePrimary?.isEnabled = false
                tvDeviceStatusEnorDis?.setText(R.string.disable)
                swEnableOrDisable?.isChecked = false
                // Disable the makePrimary
                layMakePrimary?.isEnabled = false
                layMakePrimary?.alpha = 0.5f // Set lower opacity to indicate disabled state
            }
        }
    }
}
