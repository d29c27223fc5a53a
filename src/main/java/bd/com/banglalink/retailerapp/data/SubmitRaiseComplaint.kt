/*
 * Groups the fields of one complaint into one value object with data-class equality and copying.
 */
package bd.com.banglalink.retailerapp.data

/**
 * All properties are mutable vars, so changing one alters hashCode for any set holding the object;
 * copy() reuses the same images list.
 */
data class SubmitRaiseComplaint(var sessionToken:String,
                                var lan:String,
                                var retailerCode : String,
                                var deviceId : String,
                                var iTopUpNumber : String,
                                var ComplaintTypeID : Int,
                                var preferredLevelId : Int,
                                var soCategoryId : Int,
                                var soSubCategoryId : Int,
                                var complaintTitleId : Int,
                                var description : String,
                                var category : String,
                                var address : String,
                                var images : List<String>)
