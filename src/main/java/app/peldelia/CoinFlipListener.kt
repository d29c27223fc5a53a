/*
 * A holder that also hears when a coin flip starts and when it finishes.
 */
package app.peldelia

interface CoinFlipListener : BottomSheetFragmentListener {
    fun onCoinFlipStarted()

    fun onCoinFlipFinished()
}
