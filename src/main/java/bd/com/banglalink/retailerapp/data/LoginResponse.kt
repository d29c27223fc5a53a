/*
 * Holds a login result: session token, authentication outcome and message, user and device data,
 * update flag, score and retry limits, role access, and channel, inventory and center details.
 */
package bd.com.banglalink.retailerapp.data

/**
 * All properties are read-only and non-null; the scores and maximumRetry are typed as String,
 * while channelId and inventoryId are Int.
 */
data class LoginResponse(
    val sessionToken: String,
    val isAuthenticate: Boolean,
    val authenticationMessage: String,
    val userName: String,
    val password: String,
    val deviceId: String,
    val hasUpdate: Boolean,
    val minimumScore: String,
    val optionalMinimumScore: String,
    val maximumRetry: String,
    val roleAccess: String,
    val channelId: Int,
    val channelName: String,
    val inventoryId: Int,
    val centerCode: String,
    val oTP: String
)
