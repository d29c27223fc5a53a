/*
 * Forwards the given CommonData to the API service's getDisclaimerNotices suspend call and returns
 * its result unchanged.
 */
package bd.com.banglalink.retailerapp.ui.activities

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

suspend fun fetchDisclaimerNotices(commonData: CommonData) = 
    ApiClient.apiService.getDisclaimerNotices(commonData)
