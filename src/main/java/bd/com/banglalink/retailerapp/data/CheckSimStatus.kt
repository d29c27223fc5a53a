/*
 * Seven mutable, non-null string fields grouped as a data class, which supplies equals, hashCode
 * and copy.
 */
package bd.com.banglalink.retailerapp.data

data class CheckSimStatus( var sessionToken: String, var lan: String, var retailerCode: String,
                           var deviceId: String, var iTopUpNumber: String,var msisdn: String,  var serialNo: String)
{

}
