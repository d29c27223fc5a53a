/*
 * Mutable record of one visit's feedback, with check-in, check-out, time spent and sales figures
 * all kept as plain strings.
 */
package bd.com.banglalink.retailerapp.data

data class RsoVisitFeedbackResponse(
        var serialNo: String,
        var visitedDate: String,
        var checkInTime: String,
        var checkOutTime: String,
        var timeSpent: String,
        var feedback: String,
        var productName: String,
        var salesQTY: String,
        var amount: String
)
