/*
 * Pairs a mutable ArrayList of FlashPopUpModel items with a lastSyncDateTime kept as a String.
 */
package bd.com.banglalink.retailerapp.data

data class FlashPopUpDataModel(
    val popUpData: ArrayList<FlashPopUpModel>,
    val lastSyncDateTime: String)
