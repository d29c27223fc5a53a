/*
 * Lets any BaseActivity3 fetch in-app contacts by passing CommonData straight to the API service
 * from a coroutine.
 */
package bd.com.banglalink.retailerapp.ui.activities

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun BaseActivity3<*>.requestEarlyInAppContacts(commonData: CommonData) =
        ApiClient.apiService.getInAppContacts(commonData)
