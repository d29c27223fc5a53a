/*
 * Posts a successful rating reply's data to retailerRating, toasts an error's message, logs a null
 * reply, then hides the progress dialog in every case.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.RetailerRating
import bd.com.banglalink.retailerapp.data.api.ResponseObject

internal fun MenuFragment.handleRetailerRating(res: ResponseObject<RetailerRating>?) {

    if (res == null){
        logE("There is something wrong retailer rating")
    } else{
        if(!res.isError){
            retailerRating.postValue(res.data)
        }else{
            showErrorToast(res.message.toString())
        }
    }
    hideProgressDialog()

}
