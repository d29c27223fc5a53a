/*
 * Fetches in-app contacts by passing the given CommonData to the shared API service's
 * getInAppContacts call.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun earlyInAppContactsRes(commonData: CommonData) =
    ApiClient.apiService.getInAppContacts(commonData)
