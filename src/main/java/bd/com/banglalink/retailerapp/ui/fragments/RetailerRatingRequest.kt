/*
 * Requests the retailer rating using the session token, retailer code and language code read from
 * preferences at call time.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun retailerRatingRequest() = ApiClient.apiService.getRetailerRating(PreferenceManager.mSessionTokenNew,PreferenceManager.retailerCode,PreferenceManager.currentLanguageCode)
