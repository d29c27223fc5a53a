/*
 * Pairs a mutable contact number string with a mutable Date.
 */
package bd.com.banglalink.retailerapp.data

import java.util.Date

data class Contact(
    var contactNo: String,
    var date: Date
) {
    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and toString ignore id.
     */
    var id = 0
}
