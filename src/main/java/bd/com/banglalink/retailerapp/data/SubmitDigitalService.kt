/*
 * Bundles a digital service submission: session, language, retailer, device and top-up identity,
 * product, subscriber number, amount, PIN and location.
 */
package bd.com.banglalink.retailerapp.data

/**
 * All fields are mutable; productId is the only Int and lat/lng the only Doubles, with amount kept
 * as a string.
 */
data class SubmitDigitalService(var sessionToken :String,
                                var lan:String,
                                var retailerCode:String,
                                var deviceId:String,
                                var iTopUpNumber:String,
                                var productId:Int,
                                var subscriberNumber:String,
                                var amount:String,
                                var userPin :String,
                                var lat:Double,
                                var lng:Double)
