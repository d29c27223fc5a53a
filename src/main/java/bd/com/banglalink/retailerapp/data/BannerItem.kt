/*
 * An immutable banner record: id, both image strings, title and timestamp are required, while the
 * other six fields may be null.
 */
package bd.com.banglalink.retailerapp.data

data class BannerItem(
    val bannerId: Int,
    val imageBase64: String,
    val imageUrl: String,
    val title: String,
    val description: String?,
    val url: String?,
    val date: String?,
    val bannerType: String?,
    val dateInMS: Long,
    val imageUrlLarge: String?,
    val imageLargeBase64: String?
)
