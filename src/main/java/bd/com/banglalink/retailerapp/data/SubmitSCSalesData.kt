/*
 * Holds one sales entry's fields as a data class.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Only scNumber and customerMsisdn may be null; the other five must not.
 */
data class SubmitSCSalesData (var sessionToken:String,
                              var lan:String,
                              var retailerCode : String,
                              var deviceId : String,
                              var iTopUpNumber : String,
                              var scNumber : String?,
                              var customerMsisdn : String?)
