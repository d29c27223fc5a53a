/*
 * Collects the SDK's start-up settings through a chained Builder and turns them into an
 * IGamelySdkClient. Each setter stores its value and returns the same Builder, so a repeated call
 * replaces the earlier value. build() then checks the user ID and API key. Only if both are
 * non-empty does it construct GamelySdkClient2 with them, the context, and the locale and
 * environment, which may be null.
 */
package com.vallevel.gamelysdk.sdkutil

import android.content.Context
import app.peldelio.GamelySdkClient2
import com.vallevel.gamelysdk.sdkutil.enums.Environment
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.ISdkInitListener

class GamelySdkClient {
    class Builder(private val context: Context) {
        private var userId: String? = null
        private var apiKey: String? = null
        private var iSdkInitListener: ISdkInitListener? = null
        private var environment: Environment? = null
        private var gamelyLocale: GamelyLocale? = null

        fun setUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        fun setApiKey(apiKey: String): Builder {
            this.apiKey = apiKey
            return this
        }
        fun setLocale(gamelyLocale: GamelyLocale?): Builder {
            this.gamelyLocale = gamelyLocale
            return this
        }

        fun setUpEnvironment(environment: Environment?): Builder{
            this.environment = environment
            return this
        }

        fun setInitListener(iSdkInitListener: ISdkInitListener?): Builder {
            this.iSdkInitListener = iSdkInitListener
            return this
        }

        /**
         * The user ID is checked first, so when both are missing only UNKNOWNUSER is sent. Null
         * and empty strings both fail. With no listener set, a null return is the only sign of
         * failure.
         */
        fun build(): IGamelySdkClient? {
            if (userId.isNullOrEmpty()) {
                iSdkInitListener?.onResponse(ResultStatus.UNKNOWNUSER)
                return null
            }
            if (apiKey.isNullOrEmpty()) {
                iSdkInitListener?.onResponse(ResultStatus.AUTH)
                return null
            }
            return GamelySdkClient2(context, userId!!, apiKey!!, gamelyLocale, environment)
        }
    }
}
