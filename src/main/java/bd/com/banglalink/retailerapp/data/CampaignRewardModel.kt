/*
 * Holds one reward option; imageBase64 may be null, and isSelected is mutable, starting false.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignRewardModel(
        val rewardId: String,
        val rewardTypeId: String,
        val rewardType: String,
        val reward: String,
        val rewardImageLocation: String,
        val imageBase64: String?,
        val imgId: Int,
        var isSelected: Boolean = false
)
