/*
 * Sends smart POS login details through the shared API service as a suspending call. It is
 * declared on HomeFragment but uses nothing from the fragment.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.LoginResponse
import bd.com.banglalink.retailerapp.data.LoginSmartPos
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject

import retrofit2.Response

internal suspend fun HomeFragment.loginSmartPos(pos:LoginSmartPos): Response<ResponseObject<LoginResponse>> = ApiClient.apiService.loginSmartPos(pos)
