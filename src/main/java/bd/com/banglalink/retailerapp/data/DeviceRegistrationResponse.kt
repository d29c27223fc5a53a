package bd.com.banglalink.retailerapp.data

//region communication models
//registration
data class DeviceRegistrationResponse(
    var SessionToken: String,
    var isPrimary: Boolean,
    var alreadyRegistrar: Boolean,
    var retailerID: String,
    var errorMessage: String,
    var UserName: String,
    var Password: String,
    var OTP: String,
    var isSuccessfull: Boolean
)
//endregion
