/*
 * A chart marker that shows the highlighted entry's y value as a whole number, labelled as an
 * amount when type is 1 and as a quantity otherwise. It draws centred above the touched point.
 */
package bd.com.banglalink.retailerapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import bd.com.banglalink.retailerapp.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class CustomMarker(context: Context, layoutResource: Int, val type: Int) :
    MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val tvContent = findViewById<TextView>(R.id.tvPrice)
        // toInt truncates, so 12.9 shows as 12, and a null entry shows 0.
        val value = (e?.y)?.toInt() ?: 0
        tvContent.text = if (type == 1) context.getString(R.string.amount_with_sign, value.toString())
        else context.getString(R.string.quantity_with_sign, value.toString())

        // Runs after the text is set, so the base class measures the marker with the new content.
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(xpos: Float, ypos: Float): MPPointF {
        // For a 200×80 marker the offset is (-100, -90): centred horizontally and lifted 10 pixels
        // clear of the point.
        return MPPointF(-width / 2f, (-height - 10).toFloat())
    }
}
