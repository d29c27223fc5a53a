/*
 * An OTP field that draws its own slots. init fixes numeric input, caps the length at digits with
 * a LengthFilter, hides the cursor and removes the background. onDraw does not call super, so the
 * text appears only through the slots drawn here.
 */
package bd.com.banglalink.retailerapp.utils

import android.content.Context
import android.graphics.Canvas
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A field for a six-digit OTP: digits only, drawn one per slot, each slot underlined in the
 * colour of [getPaint].
 */
class OtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val digits = 6
    private val slotGap = 8 * resources.displayMetrics.density
    private val lineHeight = 2 * resources.displayMetrics.density

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(digits))
        isCursorVisible = false
        background = null
    }

    override fun onDraw(canvas: Canvas) {
        val available = (width - paddingLeft - paddingRight).toFloat()
        // Each slot's width is what remains after the five gaps, divided by six. For example, 300
        // px available at density 2 gives gaps of 16 px, so each slot is (300 - 80) / 6 ≈ 36.7 px.
        val slot = (available - slotGap * (digits - 1)) / digits
        val bottom = (height - paddingBottom).toFloat()
        val text = text?.toString().orEmpty()
        val textPaint = paint
        for (i in 0 until digits) {
            val left = paddingLeft + i * (slot + slotGap)
            canvas.drawRect(left, bottom - lineHeight, left + slot, bottom, textPaint)
            if (i < text.length) {
                val ch = text.substring(i, i + 1)
                // Each character is centred in its slot, with its baseline three line heights
                // above the bottom.
                val x = left + (slot - textPaint.measureText(ch)) / 2
                canvas.drawText(ch, x, bottom - lineHeight * 3, textPaint)
            }
        }
    }
}
