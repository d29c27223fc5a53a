/*
 * Maps a GenericTemplate onto treasure chest display values, picking the revealed image from the
 * result.
 */
package models.templates

import models.internals.GenericTemplate

class TreasureChestTemplate(internal val obj: GenericTemplate) : BaseTemplate(obj) {

    override var result: ResultTemplate? = obj.result
    val boxes: Int = obj.treasureCount?.toInt() ?: 0
    val boardImageURL: String? = obj.chestBoard
    val unRevealedBoxImageURL: String? = obj.chestCloseImage

    /**
     * A rewarded result gives chestOpenImage; a null or unrewarded result gives chestEmptyImage.
     */
    val revealedBoxImageURL: String? = if (result != null && result!!.isRewarded) {
        obj.chestOpenImage
    } else {
        obj.chestEmptyImage
    }
    val dailyStreakRuleIdentifier: String? = ruleIdentifier
}
