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
     * A null resultHandler is looked up as an empty string.
     */
    @Transient
    val resultHandlerType = ResultHandlerType.type(resultHandler ?: "")
    /**
     * Excluded from serialization and built during construction, so it is rebuilt after each
     * decode. It is null when reward is absent.
     */
    @Transient
    val referReward = reward?.let {
        // With a reward present, message and rewardType must be non-null or construction throws. A
        // missing font size defaults to 20, and a non-numeric one throws NumberFormatException.
        ResultTemplate(
            resultLabel = it.winStatus,
            resultMessage = message!!,
            resultBackgroundImage = it.resultBackgroundImage ?: "",
            resultTextStyle = UIStyle(
                font = it.resultTextFont,
                fontSize = (it.resultTextFontSize ?: "20").toInt(),
                fontWeight = it.resultTextFontWeight,
                fontColor = it.resultTextFontColor,
                alignment = ElementAlignment.alignment(it.resultTextPlace ?: "")
            ),
            rewardType = RewardType.type(it.rewardType!!),
            voucherImage = it.voucher,
            coinImage = it.coins,
            pointWonText = it.pointsWon,
            descriptionTitle = it.offerDesc ?: "",
            couponCode = it.howToRedeem ?: "",
            redeemCount = it.offerExpiresIn.toInt(),
            rightArrowImage = it.rightArrowIcon ?: "",
            downArrowImage = it.downArrowIcon ?: "",
            howToRedeemImage = it.howToRedeemIcon ?: "",
            descriptionImage = it.offerDescIcon ?: "",
            redeemArrowImage = it.redeemArrowIcon ?: "",
            couponKey = it.offerId ?: ""
        )
    }
}
