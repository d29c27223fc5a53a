/*
 * Lists API endpoint paths, each case keeping its path in rawValue with no leading slash, grouped
 * by a first segment such as reward, usertransaction, LeaderBoard, badgestransaction or event.
 */
package enumerations

//An enum class to contain the End Points for different API Calls
enum class RequestType(val rawValue:String){
    GetNextRewardInfo("reward/get/next/active/rule"),
    GetReward("reward/get/reward"),
    GetRuleReward("reward/get/rule/reward"),
    GetQuizReward("reward/get/quiz/reward"),
    GetPeldeLiaReward("reward/get/rolldice/reward"),
    ActivityDisplayed("usertransaction/activity/displayed"),
    ActivityPlayed("usertransaction/activity/played"),
    ActivityRewardWon("usertransaction/activity/rewardwon"),
    /**
     * Paths under LeaderBoard keep that capital letters, unlike the other segments; GetGameReward
     * also points to a LeaderBoard path.
     */
    GetLeaderBoard("LeaderBoard/get/board/page"),
    GetLeaderBoardTemp("LeaderBoard/get/board/list"),
    GetRuleData("reward/get/rule/data"),
    GetGameReward("LeaderBoard/get/list"),
    UserRegistration("usertransaction/user/registration"),
    GetBadge("reward/get/badges/rewards"),
    GetBadgeList("badgestransaction/get/badgetransaction/list"),
    GetDailyStreak("reward/get/daily/streak/reward"),
    GetDailyStreakRewardList("reward/get/daily/streak/reward/list"),
    AddEvent("event/add/custom/event"),
    GetRewardData("usertransaction/get/reward/history"),
}
