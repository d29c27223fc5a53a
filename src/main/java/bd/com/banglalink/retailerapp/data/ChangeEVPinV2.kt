/*
 * Pairs a temporary PIN with a new PIN beside session and device details; every field is nullable,
 * so any may stay null.
 */
package bd.com.banglalink.retailerapp.data

data class ChangeEVPinV2(var sessionToken: String?,
                               var lan: String?,
                               var retailerCode : String?,
                               var deviceId : String?,
                               var iTopUpNumber : String?,
                               var temporaryPin : String?,
                               var newPin : String?)
