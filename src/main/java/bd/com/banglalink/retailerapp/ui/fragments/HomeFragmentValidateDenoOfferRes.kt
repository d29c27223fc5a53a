/*
 * Sends a deno offer for validation through the shared API client.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOffer
import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOfferResponse
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject

import retrofit2.Response

/**
 * This suspends, so it must be called from a coroutine; the caller checks the returned Retrofit
 * Response.
 */
internal suspend fun validateDenoOfferRequest(offer: ValidateIRISDenoOffer): Response<ResponseObject<ValidateIRISDenoOfferResponse>> = ApiClient.apiService.validateDenoOffer(offer)
