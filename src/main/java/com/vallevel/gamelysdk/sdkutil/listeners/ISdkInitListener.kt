/*
 * Receives the Builder's failure status when build() returns null.
 */
package com.vallevel.gamelysdk.sdkutil.listeners

import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus

interface ISdkInitListener {
    fun onResponse(resultStatus: ResultStatus)
}
