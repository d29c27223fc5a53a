package bd.com.banglalink.retailerapp.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * Each property throws UninitializedPropertyAccessException if read before it is set. The stored
 * Context stays referenced until replaced.
 */
abstract class CompanionObject {
    companion object {
        lateinit var otp: OtpEditText
        lateinit var context: Context
        lateinit var lifeCycle: LifecycleOwner
    }
}
