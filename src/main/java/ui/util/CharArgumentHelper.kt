package ui.util

object CharArgumentHelper {
    /**
     * A builder that starts with the given character, for ColorParser and SuffixAppender to fill.
     */
    fun create(first: Char): StringBuilder = StringBuilder().append(first)
}
