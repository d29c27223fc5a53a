/*
 * Holds one event reward as a serializable value: offer details, icon strings, reward amounts, the
 * win result and how the result text is styled. kotlinx.serialization generates its encoder and
 * decoder, and the data class adds equality and copy.
 */
package models.helpers

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a key gives null, zero or false
 * instead of failing. For coins, points or score, a missing key and an explicit zero decode the
 * same, while a missing rewardType stays null.
 */
@Serializable
data class EventReward(
    internal val offerId: String? = null,
    internal val ruleId: String? = null,
    internal val templateId: String? = null,
    internal val ruleName: String? = null,
    internal val offerExpiresIn: Long = 0,
    internal val offerDesc: String? = null,
    internal val offerName: String? = null,
    internal val howToRedeem: String? = null,
    internal val rightArrowIcon: String? = null,
    internal val downArrowIcon: String? = null,
    internal val howToRedeemIcon: String? = null,
    internal val offerDescIcon: String? = null,
    internal val closeIcon: String? = null,
    internal val redeemArrowIcon: String? = null,
    internal val rewardType: Int? = null,
    internal val coins: Int = 0,
    internal val points: Int = 0,
    internal val pointsWon: Int = 0,
    internal val score: Int = 0,
    internal val voucher: String? = null,
    internal val rewardText: String? = null,
    internal val currencyName: String? = null,
    internal val winStatus: Boolean = false,
    internal val resultText: String? = null,
    internal val resultImg: String? = null,
    internal val resultBackgroundImage: String? = null,
    internal val resultTextFont: String? = null,
    internal val resultTextFontSize: String? = null,
    internal val resultTextFontWeight: String? = null,
    internal val resultTextFontColor: String? = null,
    internal val resultTextPlace: String? = null

)
