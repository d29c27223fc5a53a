/*
 * Copies fields of a decoded DailyStreakList's nested object into flat read-only properties once,
 * at construction.
 */
package models.internals

class DailyStreak(internal val obj: DailyStreakList) {
    val rewardList: List<DailyStreakReward> = obj.dailyStreakList.reward
    val backgroundImageURL: String? = obj.dailyStreakList.backgroundImage
    val backgroundHexColor: String? = obj.dailyStreakList.backgroundColor
    val howToRedeem: String = obj.dailyStreakList.howToRedeem
}
