/*
 * Callback for the end of a slot wheel's spin.
 */
package solrolix

interface SolroLixListener {
    fun onSpinFinished()
}
