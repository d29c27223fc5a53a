/*
 * Holds the decoded result of a reward outcome (coins, points, offer, voucher, win flag and
 * display styling) as a kotlinx.serialization data class. Two properties take a different JSON key
 * through @SerialName: "rewardType" fills _rewardType and "voucher" fills _voucherCode.
 */
package models.internals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so decoding tolerates absent keys; for example {"coins":5} gives
 * coins 5, winStatus false, qudrant 0 and text null.
 */
@Serializable
data class Message(
    internal val coins: Int = 0,
    internal val pointsWon: Int = 0,
    internal val offerDesc: String? = null,
    internal val offerId: String? = null,
    internal val quadrantText: String? = null,
    internal val qudrant: Int = 0,
    internal val resultBackgroundImage: String? = null,
    internal val resultTextFont: String? = null,
    internal val resultTextFontColor: String? = null,
    internal val resultTextFontSize: String? = null,
    internal val resultTextFontWeight: String? = null,
    internal val resultTextPlace: String? = null,
    internal val resultslotMachineElements: String? = null,
    @SerialName("rewardType") internal val _rewardType: Int = 0,
    internal val ruleId: String? = null,
    internal val ruleType: Int = 0,
    internal val score: Int = 0,
    internal val templateId: String? = null,
    internal val text: String? = null,
    @SerialName("voucher") internal val _voucherCode: String? = null,
    internal val winStatus: Boolean = false,
    internal val howToRedeem: String? = null,
    internal val offerExpiresIn: Int = 0,
    internal val rightArrowIcon: String? = null,
    internal val downArrowIcon: String? = null,
    internal val howToRedeemIcon: String? = null,
    internal val offerDescIcon: String? = null,
    internal val redeemArrowIcon: String? = null)
