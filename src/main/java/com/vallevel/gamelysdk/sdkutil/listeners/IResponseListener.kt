/*
 * Callback for registration, reward and reward-history calls: a status, an optional result bundle
 * and activity, and a token-expiry handler that defaults to null.
 */
package com.vallevel.gamelysdk.sdkutil.listeners

import androidx.appcompat.app.AppCompatActivity
import com.vallevel.gamelysdk.sdkutil.ResultBundle
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus

interface IResponseListener {
    fun onResponse(resultStatus: ResultStatus, resultBundle: ResultBundle?, activity: AppCompatActivity?, tokenExpiredListener: ITokenExpiredListener? = null)
}
