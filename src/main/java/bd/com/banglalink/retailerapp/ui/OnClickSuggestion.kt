/*
 * Callback passing a chosen MSISDN string from an inner suggestion list.
 */
package bd.com.banglalink.retailerapp.ui

interface OnClickSuggestion {
    fun OnSuggestionMsisdnFromInnerList(msisdn: String)
}
