/*
 * Immutable record of four Strings; date is kept as unparsed text.
 */
package bd.com.banglalink.retailerapp.data

data class DigitalServiceHistory(val productName: String, val subscriberNumber: String, val status: String, val date: String)
