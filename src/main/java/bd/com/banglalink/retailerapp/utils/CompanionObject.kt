package bd.com.banglalink.retailerapp.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * Each getter throws UninitializedPropertyAccessException if read before its setter. The stored
 * Context stays referenced until replaced.
 */
abstract class CompanionObject {
    companion object {
        private lateinit var otpEditText: OtpEditText
        private lateinit var context: Context
        private lateinit var lifecycleOwner: LifecycleOwner

        fun setContext(con: Context) {
            context = con
        }

        fun getContext(): Context {
            return context
        }

        fun setLifeCycle(con: LifecycleOwner) {
            lifecycleOwner = con
        }

        fun getLifeCycle(): LifecycleOwner {
            return lifecycleOwner
        }

        fun setOtp(con: OtpEditText) {
            otpEditText = con
        }

        fun getOtp(): OtpEditText {
            return otpEditText
        }
    }
}
