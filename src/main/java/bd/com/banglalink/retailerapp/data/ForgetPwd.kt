/*
 * Pairs an iTopUpNumber with a lan string in one mutable data-class value.
 */
package bd.com.banglalink.retailerapp.data

data class ForgetPwd(
    var iTopUpNumber: String,
    var lan: String
)
