/*
 * Groups a coin's toss settings with those for its two faces and an Animation, where every field
 * is nullable and defaults to null.
 */
package models.helpers

data class UICoinStyle(
    val coinColor: String? = null,
    val coinTossSpeed: Int? = null,
    val coinFlipOn: String? = null,
    val coinTossAudio: String? = null,
    val coinTossAudioFile: String? = null,
    val coinTossAudioFileName: String? = null,
    val uiCoinSideOne: UICoinSide? = null,
    val uiCoinSideTwo: UICoinSide? = null,
    val animation: Animation? = null,
)
