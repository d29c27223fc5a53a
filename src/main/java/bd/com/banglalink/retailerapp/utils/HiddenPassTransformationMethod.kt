package bd.com.banglalink.retailerapp.utils

import android.text.method.PasswordTransformationMethod
import android.view.View

/** Shows each character of a PIN as a dot at once, without showing the last one typed. */
class HiddenPassTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence = HiddenText(source)

    private class HiddenText(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        override fun get(index: Int): Char = '\u2022'
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            HiddenText(source.subSequence(startIndex, endIndex))
        override fun toString(): String = "\u2022".repeat(length)
    }
}
