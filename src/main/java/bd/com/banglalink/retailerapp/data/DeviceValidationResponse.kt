package bd.com.banglalink.retailerapp.data

//device validation
data class DeviceValidationResponse(
    var isPrimary: Boolean,
    var isRegistered: Boolean,
    var responseMessage: String,
    var primaryDeviceModel: String?,
    var isSuccess: Boolean,
    var isDeviceLimitExceed: Boolean,
    var isSimSeller: Boolean
)
