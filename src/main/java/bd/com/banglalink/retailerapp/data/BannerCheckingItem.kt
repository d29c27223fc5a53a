/*
 * Pairs a banner id with a Long timestamp; equality and hashing use both values.
 */
package bd.com.banglalink.retailerapp.data

data class BannerCheckingItem(val bannerId: Int, val dateInMS: Long)
