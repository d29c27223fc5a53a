/*
 * Holds a list of DailyStreakReward entries with optional background image and color strings and
 * redeem text.
 */
package models.internals

import kotlinx.serialization.Serializable

/**
 * When decoding, absent fields take their declared defaults, so only reward is required in the
 * input.
 */
@Serializable
data class DailyStreakRewardList(
    internal val reward: List<DailyStreakReward>,
    internal val backgroundImage:String? = null,
    internal val backgroundColor:String? = null,
    internal val howToRedeem:String = ""
)
