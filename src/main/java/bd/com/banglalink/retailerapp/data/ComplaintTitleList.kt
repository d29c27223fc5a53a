/*
 * Bundles session, retailer and device strings with an integer type id and a category; every field
 * is var, so callers can change them after construction.
 */
package bd.com.banglalink.retailerapp.data

data class ComplaintTitleList(var sessionToken : String,
                              var lan:String,
                              var retailerCode:String,
                              var deviceId:String,
                              var iTopUpNumber:String,
                              var ComplaintTypeID:Int,
                              var category:String)
