/*
 * Shows the given flash pop-up list by delegating to the fragment's setPopUp and returning its
 * result.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.FlashPopUpModel

import java.util.ArrayList

internal fun showFlashPopUp(
    fragment: HomeFragment,
    flashListToShow: ArrayList<FlashPopUpModel>
) = fragment.setPopUp(flashListToShow)
