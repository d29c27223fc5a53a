/*
 * Holds one retailer's details as immutable strings, and is made Parcelable so an instance can
 * travel in an Intent or Bundle.
 */
package bd.com.banglalink.retailerapp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only imageUrl may be null.
 */
@Parcelize
data class Retailer(
    val retailerName: String,
    val retailerType: String,
    val address: String,
    val contactPerson: String,
    val contactNumber: String,
    val iTopUpNumber: String,
    val outletName: String,
    val imageUrl: String?,
    val servicePoint: String,
    val starRating: String
) : Parcelable
