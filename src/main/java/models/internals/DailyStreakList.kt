package models.internals

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper holding one DailyStreakRewardList, whose property is internal to this
 * module.
 */
@Serializable
data class DailyStreakList(
    internal val dailyStreakList: DailyStreakRewardList
)
