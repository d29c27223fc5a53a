/*
 * Holds one reward's details and image data; isSelected is a constructor var, so toggling it
 * changes equality and hash.
 */
package bd.com.banglalink.retailerapp.data

data class RewardList (
        val rewardId: String,
        val rewardTypeId: String,
        val rewardTypeName: String,
        val reward: String,
        val rewardTitle: String,
        val imageBase64: String,
        val imagePath: String,
        var isSelected: Boolean = false)
