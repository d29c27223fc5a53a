/*
 * Saves one Gamification item through TaskDatabase's ContactDao; requireContext throws unless the
 * fragment is attached.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.Gamification
import bd.com.banglalink.retailerapp.data.room.TaskDatabase

internal suspend fun BaseFragment3<*>.gamificationDataInsert(item: Gamification) {
    TaskDatabase(requireContext()).ContactDao().insertGamificationItem(item)
}
