/*
 * Read-only record of one complaint's type, title, description, status and date, plus image
 * strings; hasAttachment is passed in separately from images.
 */
package bd.com.banglalink.retailerapp.data

data class RaiseComplaintHistory(
        val complaintType : String,
        val complaintTitle : String,
        val complaintDesciption : String,
        val complaintStatus : String,
        val hasAttachment : Boolean,
        val compaintDate : String,
        val images : List<String>
)
