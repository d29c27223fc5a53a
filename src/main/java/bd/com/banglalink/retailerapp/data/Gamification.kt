/*
 * Groups one banner's fields into a mutable record, pairing each label, hints and button text with
 * a Bn counterpart; id defaults to 0 when omitted.
 */
package bd.com.banglalink.retailerapp.data

data class Gamification(
    var bannerId: Int,
    var name: String,
    var rulesName: String,
    var bannerType: Int,
    var viewPosition: Int,
    var date: String,
    var imagePath: String,
    var dateInMS: Long,
    var labelName: String,
    var labelNameBn: String,
    var hintsText: String,
    var hintsTextBn: String,
    var buttonText: String,
    var buttonTextBn: String,
    var id: Int = 0
)
