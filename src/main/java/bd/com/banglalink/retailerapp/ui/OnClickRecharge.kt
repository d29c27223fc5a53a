/*
 * Callbacks from recharge rows to their host; row events carry the Recharge item and its list
 * position, while the other methods request contacts, suggestions or offers.
 */
package bd.com.banglalink.retailerapp.ui

import bd.com.banglalink.retailerapp.data.Recharge
import bd.com.banglalink.retailerapp.ui.adapters.recharge.ContactSuggestionAdapter
import bd.com.banglalink.retailerapp.utils.MyEditText

interface OnClickRecharge {
    fun clickDelete(position: Int)
    fun clickIris(item:Recharge, position: Int)
    fun clickMsisdn(item:Recharge, msisdn: String, position: Int,)
    fun clickAmount(item:Recharge, amount: String, position: Int)
    fun getContacts(type:Int, et1: MyEditText, et2: MyEditText)
    /**
     * adapter may be null, so implementations must cope without a ContactSuggestionAdapter.
     */
    fun onMsisdnEnter(msisdn: String, adapter: ContactSuggestionAdapter?)
    fun loadItopupOffers(position: Int)
    fun amarOfferFragAPICall(progressVisibility:Boolean, msisdnPrefix: String, msisdnProduct: String)
    fun getAllOffers(msisdnPrefix: String, msisdnProduct: String)
    fun smsOffer(amount: String, shortCode:String)
}
