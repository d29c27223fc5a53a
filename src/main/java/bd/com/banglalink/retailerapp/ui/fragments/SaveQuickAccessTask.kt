/*
 * Stores quick-access data in preferences, first clearing the flag that requests it to be loaded
 * again.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessMainModel

class SaveQuickAccessTask(private val data: QuickAccessMainModel) {
    fun execute() {
        PreferenceManager.shouldLoadQuickAccess = false
        PreferenceManager.saveQA(data)
    }
}
