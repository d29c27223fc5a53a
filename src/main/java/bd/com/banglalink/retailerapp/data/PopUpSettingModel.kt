/*
 * Holds three read-only strings for pop-up calling time, restrict time and calling slot.
 */
package bd.com.banglalink.retailerapp.data

data class PopUpSettingModel(
    val popUpMethodsCallingTime: String,
    val popUpMethodsRestrictTime: String,
    val popUpMethodsCallingSlot: String
)
