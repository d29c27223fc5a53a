/*
 * One question and its answer, both as plain text.
 */
package bd.com.banglalink.retailerapp.data

data class FAQ(
    val question: String,
    val answer: String
)
