/*
 * Returns HomeFragment's clickTargetItem as a TargetVsAchievement callback bound to this fragment.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.TargetVsAchievement

fun HomeFragment.targetItemClickHandler(): (TargetVsAchievement) -> Unit {
    return this@targetItemClickHandler::clickTargetItem
}
