/*
 * Two overloads deliver a received OTP message, one of them also passing the Context.
 */
package bd.com.banglalink.retailerapp.ui

import android.content.Context

interface OTPReceiveListener {
    fun onOTPReceived(context: Context, message: String)
    fun onOTPReceived(message: String)
}
