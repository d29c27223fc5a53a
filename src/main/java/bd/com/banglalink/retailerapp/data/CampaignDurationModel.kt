/*
 * Pairs a duration string with a selection flag that defaults to false.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignDurationModel(var isSelected: Boolean = false, var duration: String)
