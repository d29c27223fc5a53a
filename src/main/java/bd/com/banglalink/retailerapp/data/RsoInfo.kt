/*
 * Carries one RSO's profile details with a numeric rating and last submission date.
 */
package bd.com.banglalink.retailerapp.data

data class RsoInfo(
    val code: String,
    val name: String,
    val number: String,
    val image: String,
    val rating: Double,
    val lastSubmitDate: String
)
