/*
 * Passes a picked from-date string unchanged to the fragment's gotFromDate handler.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

fun CreateCampaignFragment.onFromDatePicked(date: String) {
    gotFromDate(date)
}
