/*
 * Holds one day's streak reward for kotlinx.serialization; every field has a default, so absent
 * keys still decode.
 */
package models.internals

import enumerations.RewardType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * type is derived from the private rewardType number unless the input supplies type itself.
 */
@Serializable
data class DailyStreakReward(
    val day: Int = 0,
    val playedOn: Long = 0,
    @SerialName("rewardType")
    private val _rewardType: Int = 0,
    @SerialName("voucher")
    val voucherCode: String? = null,
    val coins: Int = 0,
    val pointsWon: Int = 0,
    val type: RewardType = RewardType.type(_rewardType),
    val offerName: String? = null
)
