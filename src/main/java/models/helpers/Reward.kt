/*
 * Holds one reward record that kotlinx.serialization can encode and decode.
 */
package models.helpers

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing any key still decodes; expiryOn, coins and points
 * fall back to zero, and redeemed to false.
 */
@Serializable
data class Reward(
    internal val transactionId: String? = null,
    val createdOn: Long? = null,
    val activityName: String? = null,
    val ruleName: String? = null,
    val expiryOn: Long = 0,
    val offerDescription: String? = null,
    val offerName: String? = null,
    val howToRedeem: String? = null,
    val type: String? = null,
    internal val pin: String? = null,
    val coins: Int = 0,
    val points: Int = 0,
    val voucher: String? = null,
    internal val rewardTypeText: String? = null,
    val redeemed: Boolean = false
)
