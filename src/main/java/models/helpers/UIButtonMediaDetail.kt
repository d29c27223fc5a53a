/*
 * Holds a button's optional image details, read by kotlinx.serialization from the JSON keys image,
 * imageColor and imageName.
 */
package models.helpers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is named differently from its JSON key and is null when that key is absent.
 */
@Serializable
data class UIButtonMediaDetail(
    @SerialName("image") val imageURL: String? = null,
    @SerialName("imageColor") val hexColor: String? = null,
    @SerialName("imageName") val fileName: String? = null
)
