/*
 * Wraps one access_token string, keeping its snake_case field name as written.
 */
package bd.com.banglalink.retailerapp.data

data class GamificationTokenResponse(
    var access_token: String
)
