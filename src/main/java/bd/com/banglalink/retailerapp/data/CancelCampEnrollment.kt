/*
 * Holds the session, language, retailer, device and number details together with the campaign id
 * and category, as one mutable value object.
 */
package bd.com.banglalink.retailerapp.data

data class CancelCampEnrollment(var sessionToken : String,
                                    var lan : String,
                                    var retailerCode : String,
                                    var deviceId : String,
                                    var iTopUpNumber : String,
                                    var campaignId : String,
                                    var campaignCategory : String)
