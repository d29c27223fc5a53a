/*
 * Pairs a coinName that can be reassigned after construction with a read-only Int lMSCoin.
 */
package bd.com.banglalink.retailerapp.data

data class LMSEarnCoin(
    var coinName: String,
    val lMSCoin: Int
)
