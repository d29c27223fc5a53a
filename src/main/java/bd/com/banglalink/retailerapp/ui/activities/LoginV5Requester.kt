/*
 * Sends a LoginRequest from a coroutine through the service's LoginV6 endpoint and returns the
 * result.
 */
package bd.com.banglalink.retailerapp.ui.activities

import bd.com.banglalink.retailerapp.data.LoginRequest
import bd.com.banglalink.retailerapp.data.api.ApiClient

suspend fun BaseActivity3<*>.requestLoginV5(loginRequest: LoginRequest) = ApiClient.apiService.LoginV6(loginRequest)
