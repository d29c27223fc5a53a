/*
 * Callback for the end of a spin wheel's spin.
 */
package spinwheel

interface SpinWheelListener {
    fun onSpinFinished()
}
