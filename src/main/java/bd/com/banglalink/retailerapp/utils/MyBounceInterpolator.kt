package bd.com.banglalink.retailerapp.utils

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/** A bounce that dies away: [amplitude] sets how far it swings, [frequency] how often. */
class MyBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
