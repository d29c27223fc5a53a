/*
 * Groups session, language, retailer, device and number fields with an offer type, all as non-null
 * strings.
 */
package bd.com.banglalink.retailerapp.data

data class LMSPartnerOfferCategories(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var OfferType: String,
)
