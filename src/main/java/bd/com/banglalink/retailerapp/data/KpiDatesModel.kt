/*
 * Carries two required date bounds as unparsed strings.
 */
package bd.com.banglalink.retailerapp.data

data class KpiDatesModel(
    val minStartDate: String,
    val minEndDate: String
)
