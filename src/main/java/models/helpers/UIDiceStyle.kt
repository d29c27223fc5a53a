/*
 * Groups optional dice settings (count, rolls, colours, content, audio) into one value object.
 */
package models.helpers

/**
 * Each property defaults to null, meaning unset.
 */
data class UIDiceStyle(
    val numberOfDice: Int? = null,
    val numberOfDiceRolls: Int? = null,
    val diceColors: ArrayList<String>? = null,
    val diceContent: String? = null,
    val diceContentList: ArrayList<String>? = null,
    val diceRollAudio: String? = null,
    val diceRollAudioFile: String? = null,
    val diceRollAudioFileName: String? = null,
    val pointerRollOn: String? = null
)
