package ui.util

object SuffixAppender {
    fun appendSuffix(
        colorCode: String,
        suffixLength: Int,
        context: String,
        colorProperty: StringBuilder,
    ): StringBuilder {
        // Takes the last suffixLength characters: "#FF112233" with 6 gives "112233".
        val newColor = colorCode.substring(colorCode.length - suffixLength)
        // The caller's builder is modified and returned.
        return colorProperty.append(newColor)
    }
}
