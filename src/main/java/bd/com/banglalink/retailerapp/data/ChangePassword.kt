/*
 * Pairs the old and new password with session and device details; all fields are non-null, so each
 * must be given at construction.
 */
package bd.com.banglalink.retailerapp.data

data class ChangePassword(var sessionToken: String,
                               var lan: String,
                               var retailerCode : String,
                               var deviceId : String,
                               var iTopUpNumber : String,
                               var oldPassword : String,
                               var newPassword : String)
