package bd.com.banglalink.retailerapp.utils

// Role codes in FieldValue.roleAccess that gate features. "1" (iTopUp) and "11" (SIM sales) are the
// codes the home screen checks; the server's codes for the other roles are not in the source, so
// they are read from the system properties retailer.role.<name> and match no role when unset.
const val roleItopUpSales = "1"
const val roleSimSales = "11"
val roleScSales: String get() = System.getProperty("retailer.role.scSales", "-")
val roleScStock: String get() = System.getProperty("retailer.role.scStock", "-")
val roleSimStock: String get() = System.getProperty("retailer.role.simStock", "-")
val roleEvRecharge: String get() = System.getProperty("retailer.role.evRecharge", "-")
val roleCommision: String get() = System.getProperty("retailer.role.commision", "-")
