/*
 * Wraps an error flag, a nullable message and a list of SalesVsApproximateIncomeV2 items.
 */
package bd.com.banglalink.retailerapp.data

data class MyCustomMainRes(
    var isError: Boolean,
    var message: String?,
    var data: List<SalesVsApproximateIncomeV2>
)
