/*
 * Holds one package's offer details and its rating state, with every field mutable so an existing
 * instance can be updated in place.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Because isExpended is a constructor property, it counts in equals and copy, so two otherwise
 * identical packages whose isExpended differs compare unequal.
 */
data class ProductRatingModel (
    var packageID: Int,
    var title: String?,
    var offerType: String,
    var category: String?,
    var dataPack: String?,
    var talkTime: String?,
    var sms: String?,
    var toffee: String?,
    var validity: String?,
    var commission: Int,
    var amount: Int,
    var rechargeType: String?,
    var isRated: Boolean,
    var rating: Int?,
    var isExpended:Boolean=false
)
