/*
 * Builds a slot-machine view model by copying a GenericTemplate's images, slot lists and spin
 * count once, at construction, with fallbacks for missing values.
 */
package models.templates

import models.internals.GenericTemplate

class SlotMachineTemplate(internal val obj: GenericTemplate) : BaseTemplate(obj) {

    /* Slot Machine Settings */
    val decorativeImageURL = obj.pointerImg
    val headerImageURL = obj.spinButtonImage
    val footerImageURL = obj.textCrown

    /**
     * A missing count becomes 0, and missing slot lists become empty lists, so readers never get
     * null here.
     */
    val slots = obj.slotMachineNoElements ?: 0
    val unRevealedSlots = obj.slotMachineElements ?: emptyList()
    val revealedSlots = obj.resultslotMachineElements ?: emptyList()

    /**
     * A missing spin count falls back to 1 rotation, not 0.
     */
    val rotations = obj.slotMachineSpin ?: 1
    override var result = obj.result

    val dailyStreakRuleIdentifier: String? = ruleIdentifier
}
