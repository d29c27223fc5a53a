/*
 * Handles a target versus achievement response: a null response is only logged, a success posts
 * its data to BaseFragment3's targetAchievementMutable, and an error shows its message as a toast.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.TargetVsAchievement
import bd.com.banglalink.retailerapp.data.api.ResponseList

fun HomeFragment.targetVsAchievementsLoaded(res: ResponseList<TargetVsAchievement>?) {
    if (res == null) {
        logE("There is something wrong TarVsAchvSummery")
    } else if (!res.isError) {
        val list = res.data
        BaseFragment3.targetAchievementMutable.postValue(list)
    } else {
        showErrorToast(res.message.toString())
    }
}
