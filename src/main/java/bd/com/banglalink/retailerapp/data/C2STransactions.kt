/*
 * Carries the same eleven string fields as C2CTransactions, in the same order; data class equality
 * compares every field.
 */
package bd.com.banglalink.retailerapp.data

data class C2STransactions(var sessionToken: String, var lan: String, var retailerCode: String ,var deviceId:String, var iTopUpNumber:String, var startDate:String, var endDate:String, var subscriberNo:String, var sortByDate:String, var sortByAmt:String, var sortByInOut:String)
