/*
 * Holds one offer's details plus a product code and recharge type.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Every field except productCode may be null, and only mobileNo is mutable, defaulting to empty.
 */
data class DenoDriveV2(
    val title: String?,
    val offerType: String?,
    val productCode: String,
    val category: String?,
    val dataPack: String?,
    val talkTime: String?,
    val sms: String?,
    val toffee: String?,
    val validity: String?,
    val commission: String?,
    val amount: String?,
    val rechargeType : String?,
    var mobileNo : String? =""
)
