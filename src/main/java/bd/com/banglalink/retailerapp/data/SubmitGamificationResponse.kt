/*
 * Carries session, language, retailer, device and top-up identity alongside a play time and
 * campaign name, all as mutable strings.
 */
package bd.com.banglalink.retailerapp.data

data class SubmitGamificationResponse(var sessionToken: String,
                                      var lan: String,
                                      var retailerCode:String,
                                      var deviceId:String,
                                      var iTopUpNumber:String,
                                      var playTime:String,
                                      var campaignName:String)
