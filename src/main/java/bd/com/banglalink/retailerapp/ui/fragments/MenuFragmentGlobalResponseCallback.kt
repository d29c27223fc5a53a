/*
 * Wraps a menu fragment so its global response handler can be passed on as a two-argument
 * callback.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import kotlin.jvm.functions.Function2

internal class MenuFragmentGlobalResponseCallback(private val vm:MenuFragment): Function2<Boolean,String,Unit>{
    override fun invoke(isDenoDrive: Boolean, message: String) = vm.getGlobalResponse(isDenoDrive, message)
}
