/*
 * Holds four read-only String values, and the generated equals compares all four.
 */
package bd.com.banglalink.retailerapp.data

data class EvPINHistory(
    val requestDate: String,
    val resetReason: String,
    val status: String,
    val successOn: String
)
