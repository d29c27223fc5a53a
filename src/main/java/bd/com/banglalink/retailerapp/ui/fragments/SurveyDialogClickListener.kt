/*
 * Implements a function type, so it can go wherever a lambda is expected, and passes the clicked
 * survey pop-up model to the home fragment.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.FlashPopUpSurveyModel

class SurveyDialogClickListener(private val fragment: HomeFragment) : (FlashPopUpSurveyModel) -> Unit{
    override fun invoke(model: FlashPopUpSurveyModel) {
        fragment.onClickSurveyDialog(model)
    }
}
