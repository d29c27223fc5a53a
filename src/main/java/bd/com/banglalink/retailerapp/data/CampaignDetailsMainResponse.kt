/*
 * Groups min and max start and end date strings with duration and KPI lists.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignDetailsMainResponse(
    val minStartDate: String,
    val minEndDate: String,
    val maxStartDate: String,
    val maxEndDate: String,
    val listOfDays: List<CampaignDurationModel>,
    val listOfKPI: List<CampaignKpiTargetResponse>
)
