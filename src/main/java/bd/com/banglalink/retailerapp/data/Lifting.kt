/*
 * Carries session, retailer and device identity plus type, category, quantity, amount and payment
 * type, all as mutable strings.
 */
package bd.com.banglalink.retailerapp.data

data class Lifting(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var type: String,
    var category: String,
    var quantity: String,
    var amount: String,
    var paymentType: String
)
