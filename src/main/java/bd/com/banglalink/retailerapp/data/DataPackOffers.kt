/*
 * Holds one data pack offer's display fields, all as non-null strings.
 */
package bd.com.banglalink.retailerapp.data

data class DataPackOffers(
    val title: String,
    val dataPack: String,
    val validity: String,
    val commission: String,
    val amount: String
)
