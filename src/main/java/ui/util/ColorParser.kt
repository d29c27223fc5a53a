/*
 * Appends a slice of a colour code to a builder, then parses the builder's whole text as a colour.
 */
package ui.util

import android.graphics.Color

object ColorParser {
    fun parseColor(colorCode: String, endOffset: Int, startIndex: Int, context: String, colorProperty: StringBuilder): Int {
        // For "#FF112233" with startIndex 3 and endOffset 0 the slice is "112233".
        val newColor = colorCode.substring(startIndex, colorCode.length - endOffset)
        colorProperty.append(newColor)
        return Color.parseColor(colorProperty.toString())
    }
}
