/*
 * An immutable record whose images list is a nullable ArrayList, so callers must handle null
 * before iterating it.
 */
package bd.com.banglalink.retailerapp.data

import java.util.ArrayList

data class BestPractice (
    val id: Int,
    val retailerCode: String,
    val description: String,
    val dateTime: String,
    val images: ArrayList<String>?,
    val retailerImage: String
)
