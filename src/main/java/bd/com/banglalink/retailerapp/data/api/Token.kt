/*
 * Holds one access token; the no-argument constructor sets it to an empty string.
 */
package bd.com.banglalink.retailerapp.data.api

data class Token(
    val accessToken: String
) {
    constructor(): this("")
}
