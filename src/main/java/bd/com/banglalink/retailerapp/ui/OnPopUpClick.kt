/*
 * Callback that hands the clicked FlashPopUpModel to its implementer.
 */
package bd.com.banglalink.retailerapp.ui

import bd.com.banglalink.retailerapp.data.FlashPopUpModel

interface OnPopUpClick {
    fun getPopUpClick(flashPopUpModel: FlashPopUpModel)
}
