/*
 * Called to ask for a coin toss; the implementer decides what a toss does.
 */
package app.coin

interface CoinViewListener {
    fun tossCoin()
}
