/*
 * Callback asking the implementer for contacts by an Int type, given a MyEditText.
 */
package bd.com.banglalink.retailerapp.ui

import bd.com.banglalink.retailerapp.utils.MyEditText

interface OnClickDenoRecharge {
    fun getContacts(type:Int, et1: MyEditText)
}
