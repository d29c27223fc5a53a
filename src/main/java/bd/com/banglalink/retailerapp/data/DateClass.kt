package bd.com.banglalink.retailerapp.data

/**
 * A date range in the format that the API expects.
 */
data class DateClass(
    var startDate: String,
    var endDate: String
)
