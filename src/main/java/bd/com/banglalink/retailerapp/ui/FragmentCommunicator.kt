/*
 * Host callbacks to start an activity with an optional Bundle and to set the action bar from a
 * title or a Toolbar.
 */
package bd.com.banglalink.retailerapp.ui

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

interface FragmentCommunicator {
    fun startActivity(clz: Class<*>, bundle: Bundle? = null)
    fun settingActionBar(title:String,status:Boolean)
    fun settingActionBar(aToolbar: Toolbar,status:Boolean)
}
