/*
 * Groups a list of DynamicOffers items under a non-null offer type, category and amount.
 */
package bd.com.banglalink.retailerapp.data

data class DynamicOffersMain(
    val offerType: String,
    val category: String,
    val dynamicOffers: List<DynamicOffers>,
    val amount: String
)
