/*
 * Rebuilds the shared quick-access model from two lists, stores it on BaseFragment3 and persists
 * it.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel
import bd.com.banglalink.retailerapp.data.QuickAccessMainModel

internal fun updateQAListItems(qaaList: List<QuickAccessCommonModel>, qaiList: List<QuickAccessCommonModel>) {
    BaseFragment3.quickAccessList = null
    BaseFragment3.quickAccessList = QuickAccessMainModel(qaaList, qaiList)
    // This saves the instance assigned just above, so the non-null assertion holds here.
    PreferenceManager.saveQA(BaseFragment3.quickAccessList!!)
}
