/*
 * Holds the identity strings plus start date, end date and date field as plain strings, with no
 * defaults, so every value must be given at construction.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignHistory(var sessionToken: String,
                           var lan: String,
                           var retailerCode: String,
                           var deviceId: String,
                           var iTopUpNumber: String,
                           var startDate: String,
                           var endDate: String,
                           var dateField: String)
