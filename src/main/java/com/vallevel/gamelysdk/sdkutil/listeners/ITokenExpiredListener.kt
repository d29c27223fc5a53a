/*
 * Lets a caller cancel a request or retry it with the given token.
 */
package com.vallevel.gamelysdk.sdkutil.listeners

interface ITokenExpiredListener {
    fun cancelRequest()
    fun retryRequest(token: String)
}
