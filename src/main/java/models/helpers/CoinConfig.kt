/*
 * Holds serializable coin toss settings covering colour, toss speed, button, audio and both sides;
 * every field is optional, and speed defaults to 1.
 */
package models.helpers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sides map to the keys "textSide1" and "textSide2", so renaming these properties leaves the
 * serialized form unchanged; keys that are absent fall back to the defaults.
 */
@Serializable data class CoinConfig(
    internal val coinColor: String? = null,
    internal val coinTossSpeed: Int = 1,
    internal val buttonConfig: ButtonConfig? = null,
    internal val coinFlipOn: String? = null,
    internal val coinContent: String? = null,
    internal val coinTossAudio: String? = null,
    internal val coinTossAudioFile: String? = null,
    internal val coinTossAudioFileName: String? = null,

    @SerialName("textSide1") internal val coinSideOne: CoinSide? = null,
    @SerialName("textSide2") internal val coinSideTwo: CoinSide? = null,
)
