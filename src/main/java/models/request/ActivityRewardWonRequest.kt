/*
 * A serializable data class for a reward-won request; the voucher code uses the key "voucher", and
 * only result can be null.
 */
package models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a key fills in that default instead
 * of failing.
 */
@Serializable
data class ActivityRewardWonRequest(
    val id: String = "",
    val offerId: String = "",
    val orgId: String = "",
    val ruleId: String = "",
    val templateId: String = "",
    val type: Int = 0,
    val text: String = "",
    val winStatus: Boolean = false,
    val rewardType: Int = 0,
    @SerialName("voucher") val voucherCode: String = "",
    val coins: Int = 0,
    val points: Int = 0,
    val result: Int? = null
)
