/*
 * Holds a decoded event reward response: one set of shared win status, result text styling and
 * icon values, plus a list of rewards read from the "reward" key. When an instance is created,
 * each reward is combined with those shared values into a ResultTemplate, and the resulting list
 * is exposed as result. Every other constructor property has a default, so keys missing from the
 * input become false or null.
 */
package models.internals

import enumerations.ElementAlignment
import enumerations.RewardType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import models.helpers.EventReward
import models.helpers.UIStyle
import models.templates.ResultTemplate

@Serializable
data class EventRewardParent(
    val showGratificationPopup:Boolean = false,
    internal val winStatus:Boolean = false,
    internal val resultText:String? = null,
    internal val resultImg:String? =null,
    internal val resultTextFont:String? = null,
    internal val resultTextFontSize:String? = null,
    internal val resultTextFontWeight:String? = null,
    internal val resultTextFontColor:String? = null,
    internal val resultTextPlace:String? = null,

    internal val rightArrowIcon:String? = null,
    internal val downArrowIcon:String? = null,
    internal val howToRedeemIcon:String? = null,
    internal val offerDescIcon:String? = null,
    internal val resultHandler:String? = null,
    internal val redeemArrowIcon:String? = null,
    internal val closeIcon:String? = null,
    @SerialName("reward")
    internal val rewards: List<EventReward>? = null
) {
    /**
     * Marked Transient, so it is not written during serialization; its initializer runs at
     * construction, including after decoding and on copy(). It is declared after the constructor
     * properties, so rewards is already set when it runs.
     */
    @Transient
    val result:List<ResultTemplate> = getResultList()

    /**
     * Gives an empty list when rewards is null or empty. A reward with a null rewardType throws a
     * NullPointerException, and a non-numeric resultTextFontSize throws a NumberFormatException,
     * so one bad entry fails the whole construction.
     */
    private fun getResultList(): List<ResultTemplate>{
        return mutableListOf<ResultTemplate>().apply {
            // Each reward adds exactly one template, in the same order as the list.
            rewards?.forEach {
                // Inside apply, unqualified names resolve to the reward first, so the shared
                // fields of this parent are named with this@EventRewardParent.
                it.apply {
                    // Null image, text and icon values become empty strings. A font size of "18"
                    // gives 18, and a null size gives 20. Alignment receives "" when
                    // resultTextPlace is null.
                    add(
                        ResultTemplate(
                            isRewarded = this@EventRewardParent.winStatus,
                            imageURL = this@EventRewardParent.resultImg ?: "",
                            style = UIStyle(
                                fontName = this@EventRewardParent.resultTextFont,
                                fontSize = this@EventRewardParent.resultTextFontSize?.toInt() ?: 20,
                                fontWeight = this@EventRewardParent.resultTextFontWeight,
                                fontHexColor = this@EventRewardParent.resultTextFontColor,
                                alignment = ElementAlignment.alignment(this@EventRewardParent.resultTextPlace ?: "")
                            ),
                            rewardType = RewardType.type(rewardType!!),
                            voucherCode = voucher,
                            coins = coins,
                            points = points,
                            offerDesc = offerDesc ?: "",
                            howToRedeem = howToRedeem ?: "",
                            offerExpiresIn = offerExpiresIn.toInt(),
                            rightArrowIcon = this@EventRewardParent.rightArrowIcon ?: "",
                            downArrowIcon = this@EventRewardParent.downArrowIcon ?: "",
                            howToRedeemIcon = this@EventRewardParent.howToRedeemIcon ?: "",
                            offerDescIcon = this@EventRewardParent.offerDescIcon ?: "",
                            redeemArrowIcon = this@EventRewardParent.redeemArrowIcon ?: "",
                            offerId = offerId ?: ""
                        )
                    )
                }
            }
        }
    }
}
