/*
 * Holds the same first five mutable string fields as CheckSimStatus, none nullable.
 */
package bd.com.banglalink.retailerapp.data

data class CommonData(var sessionToken: String, var lan: String,
                      var retailerCode: String, var deviceId: String, var iTopUpNumber: String) {

}
