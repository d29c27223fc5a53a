/*
 * Single callback that reports a multi-finger scroll along with its distance as an Int.
 */
package bd.com.banglalink.retailerapp.ui

interface MultiFingerScroll {
    fun detectMultiFingerScroll(scrollDistance:Int)
}
