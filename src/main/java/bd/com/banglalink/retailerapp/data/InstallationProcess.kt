/*
 * Mutable record of lan, deviceId and iTopUpNumber; all three are required non-null strings.
 */
package bd.com.banglalink.retailerapp.data

data class InstallationProcess (

    var lan:String,
    var deviceId:String,
    var iTopUpNumber:String
)
