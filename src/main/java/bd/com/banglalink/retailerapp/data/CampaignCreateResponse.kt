/*
 * Carries the outcome of a campaign creation as a single success flag.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignCreateResponse(
    val isSuccess: Boolean
)
