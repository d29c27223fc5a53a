/*
 * Carries session, retailer, device and top-up number fields plus both widget lists for a
 * quick-access request.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Both widget lists are Strings here, so a list must be turned into text before it goes into this
 * request.
 */
data class QuickAccessRequest(var sessionToken: String,
                              var retailerCode: String,
                              var deviceId: String,
                              var iTopUpNumber: String,
                              var activeWidgetList: String,
                              var inactiveWidgetList: String,
                              var lan: String)
