/*
 * Callback for getProgressBar: a status flag plus a progress bar that may be null.
 */
package com.vallevel.gamelysdk.sdkutil.listeners

import com.vallevel.gamelysdk.templates.progressbar.GamizeProgressBar

interface IProgressListener {
    fun onReceiveProgress(status: Boolean, gamizeProgressBar: GamizeProgressBar?)
}
