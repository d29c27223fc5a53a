/*
 * Immutable value pairing a string id and title with an integer icon.
 */
package bd.com.banglalink.retailerapp.data

data class SelfService(
    val id: String,
    val title: String,
    val icon: Int
)
