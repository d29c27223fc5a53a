/*
 * Holds the values of a login reply in a mutable data class, where the compiler derives equals,
 * hashCode, toString and copy from all twenty-four constructor properties.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Every property except the last two must be passed when constructing; isThisVersionBlocked and
 * isEnableSCSales default to false when a caller omits them.
 */
data class LoginResponseV5(
    var sessionToken : String,
    var sessionTokenNew : String,
    var isAuthenticate : Boolean,
    var authenticationMessage : String,
    var userName : String,
    var password : String,
    var deviceId : String,
    var hasUpdate : Boolean,
    var minimumScore: String,
    var optionalMinimumScore : String,
    var maximumRetry : String,
    var roleAccess: String,
    var channelId : Int,
    var channelName: String,
    var inventoryId : Int,
    var centerCode: String,
    var otp: String,
    var retailerCode: String,
    var regionCode: String,
    var regionName: String,
    var isPrimary : Boolean,
    var isRegistered: Boolean,
    var isThisVersionBlocked: Boolean = false,
    var isEnableSCSales: Boolean = false
)
