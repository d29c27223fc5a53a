/*
 * Groups seven mutable String properties; because every one is a var, equals and hashCode change
 * whenever any of them is reassigned.
 */
package bd.com.banglalink.retailerapp.data

data class EvPinResetHistory(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var startDate: String,
    var endDate: String
)
