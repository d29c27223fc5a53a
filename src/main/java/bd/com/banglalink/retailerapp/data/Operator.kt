package bd.com.banglalink.retailerapp.data

/**
 * One entry of the operator list and of the feedback categories: the id is sent back, the name shown.
 */
data class Operator(
    var id: String,
    var name: String
)
