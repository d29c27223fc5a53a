/*
 * Told when the user picks an option; the call carries no details.
 */
package app.peldelia

interface OptionClickListener {
    fun onOptionSelected()
}
