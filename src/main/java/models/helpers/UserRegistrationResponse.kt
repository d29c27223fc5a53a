/*
 * Holds a serialized user registration reply and, on construction, derives a handler type and,
 * when a reward is present, a ResultTemplate for showing it. Both derived values are transient, so
 * they are recomputed from the serialized fields and never written out.
 */
package models.helpers

import enumerations.ElementAlignment
import enumerations.ResultHandlerType
import enumerations.RewardType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import models.templates.ResultTemplate

@Serializable
data class UserRegistrationResponse(
    internal val reward: EventReward? = null,
    val message: String? = null,
    val resultHandler: String? = null,
    val status: Int? = null
) {
    /**
     * A null resultHandler is passed on as an empty string.
     */
    @Transient
    val resultHandlerType = ResultHandlerType.type(resultHandler ?: "")
    /**
     * Stays null when the response carries no reward.
     */
    @Transient
    val referReward = reward?.let {
        // Needs message and reward.rewardType to be non-null, otherwise construction throws. A
        // missing font size becomes 20, and absent text and icon fields become empty strings.
        ResultTemplate(
            isRewarded = it.winStatus,
            message = message!!,
            imageURL = it.resultBackgroundImage ?: "",
            style = UIStyle(
                fontName = it.resultTextFont,
                fontSize = (it.resultTextFontSize ?: "20").toInt(),
                fontWeight = it.resultTextFontWeight,
                fontHexColor = it.resultTextFontColor,
                alignment = ElementAlignment.alignment(it.resultTextPlace ?: "")
            ),
            rewardType = RewardType.type(it.rewardType!!),
            voucherCode = it.voucher,
            coins = it.coins,
            points = it.pointsWon,
            offerDesc = it.offerDesc ?: "",
            howToRedeem = it.howToRedeem ?: "",
            offerExpiresIn = it.offerExpiresIn.toInt(),
            rightArrowIcon = it.rightArrowIcon ?: "",
            downArrowIcon = it.downArrowIcon ?: "",
            howToRedeemIcon = it.howToRedeemIcon ?: "",
            offerDescIcon = it.offerDescIcon ?: "",
            redeemArrowIcon = it.redeemArrowIcon ?: "",
            offerId = it.offerId ?: ""
        )
    }
}
