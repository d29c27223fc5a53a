/*
 * Posts the given app settings to the shared API service and returns the raw Retrofit Response,
 * whose body type is what handleAppSettingsResponse consumes.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.AppSettings
import bd.com.banglalink.retailerapp.data.LocationSettingModel
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject

import retrofit2.Response

internal suspend fun getAppSettingsRes(settings: AppSettings): Response<ResponseObject<LocationSettingModel>> = ApiClient.apiService.getAppSettings(settings)
