/*
 * Holds session, language, retailer, device and iTopUp Strings plus the isPrimary and isDark
 * flags, all mutable and non-null.
 */
package bd.com.banglalink.retailerapp.data

data class GetQuickAccessList (
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var isPrimary: Boolean,
    var isDark: Boolean
)
