/*
 * Pairs an error message with a success flag; both are mutable and non-null.
 */
package bd.com.banglalink.retailerapp.data

data class GetRepeatOTPnResponse(
    var errorMessage:String,
    var isSuccessfull:Boolean
)
