/*
 * Read-only record of nine String fields, in which quantity, amounts and dates stay as text, so
 * any parsing falls to callers.
 */
package bd.com.banglalink.retailerapp.data

data class LiftingHistoryV2(

    val date : String,
    val type : String,
    val category : String,
    val quantity : String,
    val amount : String,
    val rsoCode : String,
    val status : String,
    val receivedAmount : String,
    val deliveredDate : String
)
