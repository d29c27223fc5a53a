package bd.com.banglalink.retailerapp.utils

import android.text.InputFilter
import android.text.Spanned

/** Lets a number field take only a whole number up to [max]: from [min], or the first digits of one below [min]. */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {
    constructor(min: String, max: String) : this(min.toInt(), max.toInt())

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max || value in 1 until min) null else ""
    }
}
