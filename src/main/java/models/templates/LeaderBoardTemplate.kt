/*
 * Turns a nullable leaderboard response into ready-to-render values: colours, images, timer data,
 * enabled frequencies, ranked row lists and grouped text styles. Every property is computed once,
 * top to bottom, while the object is built, and several use !!, so a null response, null ruleEnd,
 * template type, timerFlag, frequency flag or title position throws NullPointerException during
 * construction. The template type chooses which builder fills the main row list: getData for
 * TEMPLATE_THREE, getRemainingUserData otherwise. The podium list is always built from the first
 * three entries.
 */
package models.templates

import enumerations.ElementAlignment
import enumerations.LeaderboardFrequencyType
import enumerations.LeaderboardType
import models.helpers.LeaderboardItemData
import models.helpers.UILeaderboardItemStyle
import models.helpers.UILeaderboardTitleData
import models.internals.LeaderboardFrequency
import models.internals.LeaderboardResponse

class LeaderBoardTemplate(
    internal val obj: LeaderboardResponse?
) {
    val backgroundColor = obj?.leaderboardTemplate?.bgColor
    val backgroundImg = obj?.leaderboardTemplate?.bgImage
    val profileImg = obj?.leaderboardTemplate?.profilePicture
    val podium1URL = obj?.leaderboardTemplate?.podium1URL
    val podium2URL = obj?.leaderboardTemplate?.podium2URL
    val podium3URL = obj?.leaderboardTemplate?.podium3URL
    /**
     * Kotlin's nullable String equals returns false when the value is absent, so a missing flag
     * means no profile picture.
     */
    val isProfileImgRequired = obj?.leaderboardTemplate?.includeProfilePicture.equals("yes",ignoreCase = true)
    val ruleEnd = obj?.ruleEnd!!
    val remainTime: Long? = obj?.ruleRemainingTime
    val frequencyType = getFrequencyType(obj?.leaderboardFrequency)
    val leaderboardType = LeaderboardType.type(obj?.leaderboardTemplate?.type!!)
    /**
     * Only the exact lowercase "active" counts; null or any other text gives false.
     */
    val ruleStatus = when(obj?.ruleStatus){
        "active" -> true
        else -> false
    }
    val timerFlag = obj?.leaderboardTemplate?.timerFlag!!
    /**
     * This must stay below leaderboardType. Read earlier, that property would still be null during
     * construction, and the when would always take the else branch.
     */
    val leaderBoardDataList = when(leaderboardType){
        LeaderboardType.TEMPLATE_THREE -> getData(obj!!)
        else -> getRemainingUserData(obj!!)
    }
    val leaderBoardTopThreeUser = getTopThreeUserData(obj!!)

    val daily = obj?.daily
    val weekly = obj?.week
    val monthly = obj?.month

    val isUserScoreHighlight = obj?.leaderboardTemplate?.userScoreHighlight
    val userHighlightFillColor = obj?.leaderboardTemplate?.scoreHighlightFillColor

    /**
     * Heading-row style; only this style carries the three column captions.
     */
    val leaderBoardTitleItemStyle = UILeaderboardItemStyle(
        rankText = obj?.leaderboardTemplate?.rankTextBox,
        rankTextName = obj?.leaderboardTemplate?.nameTextBox,
        rankTextScore = obj?.leaderboardTemplate?.scoreTextBox,
        rankTextSize = obj?.leaderboardTemplate?.headingRankTextSize,
        rankTextColor = obj?.leaderboardTemplate?.headingRankTextColor,
        rankTextWeight = obj?.leaderboardTemplate?.headingRankTextWeight,
        rankTextFont = obj?.leaderboardTemplate?.headingRankTextFont,
        rowColor = obj?.leaderboardTemplate?.headingRowColor
    )

    val leaderBoardBodyItemStyle = UILeaderboardItemStyle(
        rankTextSize = obj?.leaderboardTemplate?.bodyRankTextSize,
        rankTextColor = obj?.leaderboardTemplate?.bodyRankTextColor,
        rankTextWeight = obj?.leaderboardTemplate?.bodyRankTextWeight,
        rankTextFont = obj?.leaderboardTemplate?.bodyRankTextFont,
        rowColor = obj?.leaderboardTemplate?.bodyRowColor
    )

    /**
     * Style for the three podium entries; it sets no row colour.
     */
    val leaderBoardTopThreeStyle = UILeaderboardItemStyle(
        rankTextSize = obj?.leaderboardTemplate?.rankTextFontSize,
        rankTextColor = obj?.leaderboardTemplate?.rankTextColor,
        rankTextWeight = obj?.leaderboardTemplate?.rankTextFontWeight,
        rankTextFont = obj?.leaderboardTemplate?.rankTextFont
    )

    /**
     * Style for the current user's row, whose row colour comes from the highlight colour.
     */
    val leaderBoardUserItemStyle = UILeaderboardItemStyle(
        rankTextSize = obj?.leaderboardTemplate?.userScoreRankTextSize,
        rankTextColor = obj?.leaderboardTemplate?.userScoreRankTextColor,
        rankTextWeight = obj?.leaderboardTemplate?.userScoreRankTextWeight,
        rankTextFont = obj?.leaderboardTemplate?.userScoreRankTextFont,
        rowColor = obj?.leaderboardTemplate?.userScoreHighlightColor
    )

    val leaderBoardTitleStyle = UILeaderboardTitleData(
        title = obj?.leaderboardTemplate?.title,
        titleFontSize = obj?.leaderboardTemplate?.titleFontSize,
        titleFontColor = obj?.leaderboardTemplate?.titleFontColor,
        titlePosition = obj?.leaderboardTemplate?.position.let { ElementAlignment.alignment(it!!) },
        titleFont = obj?.leaderboardTemplate?.titleFont,
        titleFontWeight = obj?.leaderboardTemplate?.titleFontWeight,
    )

    /**
     * Adds the frequency types in the fixed order daily, weekly, monthly, campaign for each flag
     * that is true. For example, daily=true, weekly=false, monthly=true and campaign=false give
     * [DAILY, MONTHLY]. Each flag must be non-null.
     */
    private fun getFrequencyType(obj: LeaderboardFrequency?): MutableList<LeaderboardFrequencyType>{
        val type = mutableListOf<LeaderboardFrequencyType>()
        if(obj?.daily!!)
            type.add(LeaderboardFrequencyType.DAILY)

        if(obj.weekly!!)
            type.add(LeaderboardFrequencyType.WEEKLY)

        if(obj.monthly!!)
            type.add(LeaderboardFrequencyType.MONTHLY)

        if(obj.campaign!!)
            type.add(LeaderboardFrequencyType.CAMPAIGN)

        return type
    }

    /**
     * Keeps every entry, including the top three, in list order. A current user with a rank above
     * 5 is moved to the front. For example, ranks 1 to 8 with the current user at 7 give
     * [7,1,2,3,4,5,6,8], while a current user at rank 3 stays in place. A null list gives an empty
     * result.
     */
    private fun getData(obj: LeaderboardResponse): List<LeaderboardItemData>{

        val lowerRankUser = mutableListOf<LeaderboardItemData>()
        val topFiveRankUser = mutableListOf<LeaderboardItemData>()

        obj.leaderBoardList?.forEach {leaderBoardItem ->

            if(leaderBoardItem.currentUserFlag!!){
                // The current user is placed ahead of everyone else only when ranked above 5.
                if(leaderBoardItem.rank!! > 5)
                {
                    topFiveRankUser.add(
                        LeaderboardItemData(
                            name = leaderBoardItem.identifier,
                            score = leaderBoardItem.score,
                            rank = leaderBoardItem.rank,
                            currentItem = leaderBoardItem.currentUserFlag!!,
                            timeTaken = leaderBoardItem.timeTaken
                        )
                    )
                }
            }

            // Together with the check above, this places each entry in exactly one of the two
            // lists, so the current user is never repeated here.
            if(!leaderBoardItem.currentUserFlag!!){
                lowerRankUser.add(
                    LeaderboardItemData(
                        name = leaderBoardItem.identifier,
                        score = leaderBoardItem.score,
                        rank = leaderBoardItem.rank,
                        currentItem = leaderBoardItem.currentUserFlag!!,
                        timeTaken = leaderBoardItem.timeTaken
                    )
                )
            } else if(leaderBoardItem.currentUserFlag!!){
                if(leaderBoardItem.rank!! <= 5) {
                    lowerRankUser.add(
                        LeaderboardItemData(
                            name = leaderBoardItem.identifier,
                            score = leaderBoardItem.score,
                            rank = leaderBoardItem.rank,
                            currentItem = leaderBoardItem.currentUserFlag!!,
                            timeTaken = leaderBoardItem.timeTaken
                        )
                    )
                }
            }
        }

        // Concatenation order is what puts a moved current user ahead of everyone else.
        return topFiveRankUser + lowerRankUser
    }

    /**
     * Takes at most the first three entries in list order, so a list of two entries gives two
     * podium items. currentItem is left unset here.
     */
    private fun getTopThreeUserData(obj: LeaderboardResponse): List<LeaderboardItemData>{
        val topThreeUser = mutableListOf<LeaderboardItemData>()

        obj.leaderBoardList?.take(3)?.forEach {leaderBoardItem ->
            topThreeUser.add(
                LeaderboardItemData(
                    name = leaderBoardItem.identifier,
                    score = leaderBoardItem.score,
                    rank = leaderBoardItem.rank,
                    timeTaken = leaderBoardItem.timeTaken
                )
            )
        }

        return topThreeUser
    }

    /**
     * Skips the first three entries, which are shown on the podium. A current user whose rank is
     * above 4 is added at the front and also again at its own position. For example, ranks 1 to 7
     * with the current user at 6 give [6,4,5,6,7].
     */
    private fun getRemainingUserData(obj: LeaderboardResponse): List<LeaderboardItemData>{
        val lowerRankUser = mutableListOf<LeaderboardItemData>()
        val topFiveRankUser = mutableListOf<LeaderboardItemData>()

        obj.leaderBoardList?.drop(3)?.forEach { leaderBoardItem ->

            if (leaderBoardItem.currentUserFlag!!) {
                if (leaderBoardItem.rank!! > 4) {
                    topFiveRankUser.add(
                        LeaderboardItemData(
                            name = leaderBoardItem.identifier,
                            score = leaderBoardItem.score,
                            rank = leaderBoardItem.rank,
                            currentItem = leaderBoardItem.currentUserFlag!!,
                            timeTaken = leaderBoardItem.timeTaken
                        )
                    )
                }
            }

            // Every remaining entry is added here, regardless of the current-user check above.
            lowerRankUser.add(
                LeaderboardItemData(
                    name = leaderBoardItem.identifier,
                    score = leaderBoardItem.score,
                    rank = leaderBoardItem.rank,
                    currentItem = leaderBoardItem.currentUserFlag!!,
                    timeTaken = leaderBoardItem.timeTaken
                )
            )
        }

        // The front list holds at most the current user's copy. An empty or null list gives an
        // empty result.
        return topFiveRankUser + lowerRankUser
    }

}
