/*
 * Carries Retailer's fields minus imageUrl, servicePoint and starRating, and is also Parcelable
 * through the parcelize plugin.
 */
package bd.com.banglalink.retailerapp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Retailer1 (
    val retailerName: String,
    val retailerType: String,
    val address: String,
    val contactPerson: String,
    val contactNumber: String,
    val iTopUpNumber: String,
    val outletName: String
) : Parcelable
