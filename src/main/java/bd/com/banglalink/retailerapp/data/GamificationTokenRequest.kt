/*
 * Carries clientId, clientSecret and identifier together as one mutable data-class value.
 */
package bd.com.banglalink.retailerapp.data

data class GamificationTokenRequest(
    var clientId: String,
    var clientSecret: String,
    var identifier: String
)
