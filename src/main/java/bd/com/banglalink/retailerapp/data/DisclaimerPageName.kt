/*
 * Groups seven read-only, non-null strings, one per named page, in a single object.
 */
package bd.com.banglalink.retailerapp.data

data class DisclaimerPageName (
    val campaignHistory:String,
    val commission:String,
    val denoOffers:String,
    val deviceList:String,
    val retailerStatement:String,
    val salesVsIncome:String,
    val iTopUpOffers:String
)
