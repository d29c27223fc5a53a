/*
 * Read-only complaint type record with three integer ids plus type, preferred level and category
 * text; equality compares all six.
 */
package bd.com.banglalink.retailerapp.data

data class ComplaintType(val complaintType: String,
                        val complaintTypeId: Int,
                         val preferredLevelId: Int,
                         val categoryId: Int,
                         val preferredLevel: String,
                         val category: String

)
