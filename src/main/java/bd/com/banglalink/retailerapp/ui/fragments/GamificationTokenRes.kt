/*
 * Asks the API for a gamification token, sending FieldValue's client id and secret plus a fixed
 * third string in one GamificationTokenRequest.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.GamificationTokenRequest
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.utils.FieldValue

private suspend fun gamificationTokenRes() =
    ApiClient.apiService.getGamificationToken(
        GamificationTokenRequest(
            FieldValue.clientId,
            FieldValue.clientSecret,
            "PASSWORD_PLACEHOLDER"
        )
    )
