/*
 * Carries the fourteen fields of one recharge request, from session token and amount to
 * coordinates, PIN and device ID.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Every field is a mutable non-null String, so amount and coordinates are held as text.
 */
data class IrisRecharge (

    var sessionToken:String,
    var retailerCode:String,
    var amount:String,
    var subscriberNo:String,
    var ussdCode:String,
    var tranId:String,
    var email:String,
    var lat:String,
    var lng:String,
    var lan:String,
    var offerId:String,
    var pin:String,
    var denoValidity:String,
    var deviceId:String
)
