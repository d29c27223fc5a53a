/*
 * Wraps one non-null initiationType string, with no other fields or behaviour.
 */
package bd.com.banglalink.retailerapp.data

data class ConfigPopUpTypeResponse(
    val initiationType: String
)
