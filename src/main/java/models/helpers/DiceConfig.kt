/*
 * Holds one dice setup as an immutable value; both counts default to one and every other field to
 * null, so input that omits a key decodes to these defaults.
 */
package models.helpers

import kotlinx.serialization.Serializable

/**
 * The generated serializer covers every constructor property, including the internal ones.
 */
@Serializable
data class DiceConfig(
    internal val numberOfDice: Int = 1,
    internal val numberOfDiceRolls: Int = 1,
    internal val diceColors: ArrayList<String>? = null,
    internal val diceRollOn: String? = null,
    internal val buttonConfig: ButtonConfig? = null,
    internal val diceContent: String? = null,
    internal val diceContentList: ArrayList<String>? = null,
    internal val diceRollAudio: String? = null,
    internal val diceRollAudioFile: String? = null,
    internal val diceRollAudioFileName: String? = null
)
