/*
 * Pairs a mutable title with a mutable integer id; as a data class, copies compare equal by value.
 */
package bd.com.banglalink.retailerapp.data

data class DropdownModel(var title: String, var id: Int)
