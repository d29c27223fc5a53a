/*
 * Holds the result of a registration with password change: session tokens, authentication outcome,
 * credentials, device, channel, inventory and retailer details.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Only roleAccess and isPrimary can be changed after construction; since the generated equals and
 * hashCode cover every field, changing them alters equality.
 */
data class RegisterWithChangePasswordResponse(
    val sessionToken: String,
    val sessionTokenNew: String,
    val isAuthenticate: Boolean,
    val authenticationMessage: String,
    val userName: String,
    val password: String,
    val deviceId: String,
    val hasUpdate: Boolean,
    val minimumScore: String,
    val optionalMinimumScore: String,
    val maximumRetry: String,
    var roleAccess: String,
    val channelId: Int,
    val channelName: String,
    val inventoryId: Int,
    val centerCode: String,
    val otp: String,
    val retailerCode: String,
    var isPrimary: Boolean
)
