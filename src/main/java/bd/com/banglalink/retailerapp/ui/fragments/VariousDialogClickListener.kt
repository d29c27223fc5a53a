/*
 * Implements a function type so a pop-up dialog click reaches the home fragment with its model.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.FlashPopUpModel

class VariousDialogClickListener(private val fragment: HomeFragment) : (FlashPopUpModel) -> Unit{
    override fun invoke(model: FlashPopUpModel) {
        fragment.onClickVariousDialog(model)
    }
}
