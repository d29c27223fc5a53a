/*
 * Mutable holder for a missdnNumber, an amount string and a status flag.
 */
package bd.com.banglalink.retailerapp.data

data class AmarOfferDataPass(
    var missdnNumber: String,
    var amount: String,
    var status: Boolean
)
