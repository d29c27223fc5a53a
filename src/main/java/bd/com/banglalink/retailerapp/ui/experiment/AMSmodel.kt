/*
 * Holds a login reply made of a success flag, message and center id.
 */
package bd.com.banglalink.retailerapp.ui.experiment

data class AMSmodel(
    var success: Boolean,
    var message: String,
    var center_id: String
)
