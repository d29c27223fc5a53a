package bd.com.banglalink.retailerapp.data

/**
 * reward, rewardTitle and imageBase64 may be null; imagePath never is.
 */
data class CampaignCmpReward (
    val rewardId:String,
    val rewardTypeId:String,
    val rewardTypeName:String,
    val reward:String?,
    val rewardTitle:String?,
    val imageBase64:String?,
    val imagePath:String
)
