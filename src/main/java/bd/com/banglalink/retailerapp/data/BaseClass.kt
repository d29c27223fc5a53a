/*
 * An open base class holding four mutable strings, each starting empty, which subclasses inherit.
 */
package bd.com.banglalink.retailerapp.data

open class BaseClass {
    var mSessionTokenNew: String = ""
    var currentLanguageCode: String = ""
    var retailerCode: String = ""
    var deviceId: String = ""
}
