/*
 * Holds one FAQ entry; isExpanded defaults to false and is mutable.
 */
package bd.com.banglalink.retailerapp.data

data class LMSFAQ(
    var title: String,
    val description: String,
    var isExpanded: Boolean = false
)
