/*
 * Holds two url strings; tCapUrl can be reassigned, biometricUrl cannot.
 */
package bd.com.banglalink.retailerapp.data

data class AppList2(
    var tCapUrl: String,
    val biometricUrl: String
)
