/*
 * Carries a report as a file name, extension and Base64-encoded PDF text.
 */
package bd.com.banglalink.retailerapp.data

data class ReportResponse(
    val fileName: String,
    val extension: String,
    val base64Pdf: String
)
