/*
 * Decodes a reward submission reply and derives a display result from it. The "reward" and
 * "leaderBoard" keys fill the message and the flag. The transient result is then computed once, as
 * a constructor default, from those two values. A reward message takes priority over the
 * leaderboard flag.
 */
package models.helpers

import enumerations.ElementAlignment
import enumerations.RewardType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import models.internals.Message
import models.templates.ResultTemplate

/**
 * Result is never serialized; decoding rebuilds it from the decoded message and flag.
 */
@Serializable
data class RewardSubmitResponse(
    @SerialName("reward")
    internal val message: Message? = null,
    @SerialName("leaderBoard")
    internal val isLeaderBoard: Boolean = false,
    // Built from the reward message, or a leaderboard-only result when there is no reward
    @Transient
    val result: ResultTemplate? = if (message != null) {
        /**
         * Missing texts and icons become empty strings and a missing font size becomes 20; a
         * non-numeric size makes toInt throw during construction.
         */
        ResultTemplate(
            isRewarded = message.winStatus,
            message = message.text ?: "",
            imageURL = message.resultBackgroundImage ?: "",
            style = UIStyle(
                fontName = message.resultTextFont,
                fontSize = (message.resultTextFontSize ?: "20").toInt(),
                fontWeight = message.resultTextFontWeight,
                fontHexColor = message.resultTextFontColor,
                alignment = ElementAlignment.alignment(message.resultTextPlace ?: "")
            ),
            rewardType = RewardType.type(message._rewardType),
            voucherCode = message._voucherCode,
            coins = message.coins,
            points = message.pointsWon,
            score = message.score,
            offerDesc = message.offerDesc ?: "",
            howToRedeem = message.howToRedeem ?: "",
            offerExpiresIn = message.offerExpiresIn,
            rightArrowIcon = message.rightArrowIcon ?: "",
            downArrowIcon = message.downArrowIcon ?: "",
            howToRedeemIcon = message.howToRedeemIcon ?: "",
            offerDescIcon = message.offerDescIcon ?: "",
            redeemArrowIcon = message.redeemArrowIcon ?: "",
            offerId = message.offerId ?: ""
        )
    } else if (isLeaderBoard) {
        // This branch runs only when message is null, so score is always 0.
        ResultTemplate(
            score = message?.score ?: 0,
            isLeaderBoard = true,
        )
    } else {
        // With neither a reward nor the leaderboard flag, result stays null.
        null
    }
)
