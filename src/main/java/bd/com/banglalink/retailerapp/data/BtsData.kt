/*
 * Holds one BTS site record; only bTsId and sran lack defaults, and coordinates default to 0.0.
 */
package bd.com.banglalink.retailerapp.data

data class BtsData(
    var bTsId: Int,
    var bts_code: String? = null,
    var address: String? = null,
    var bts_type: String? = null,
    var technology_type: String? = null,
    var latitude: Double = 0.00,
    var longitude: Double = 0.00,
    var thana: String = "",
    var district: String = "",
    var sran: String
)
