package app.peldelio

import android.content.Context
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.Environment
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import connector.APIConnector
import connector.OnMobileGamificationAPIConnector

class GamelySdk {

    val endpoints = HashMap<String, String>()

    var apiKey: String? = null

    var locale: GamelyLocale? = null

    fun initialize(
        context: Context,
        userId: String,
        apiKey: String,
        locale: GamelyLocale?,
        environment: Environment?
    ) {
        this.locale = locale
        this.apiKey = apiKey

        // A null environment selects the production endpoints.
        val environment = when (environment) {
            Environment.PRODUCTION -> R.array.production
            Environment.DEV -> R.array.dev
            Environment.STAGING -> R.array.staging
            else -> R.array.production
        }
        // The array is read as key, value pairs: even index is the key, the next index its value.
        // An odd length throws on the last key.
        val array = context.resources.getStringArray(environment)
        for (i in 0 until array.size step 2) {
            endpoints[array[i]] = array[i + 1]
        }

        // Throws if the chosen array has no "end_point" key and no end point is set.
        OnMobileGamificationAPIConnector(
            apiKey, userId, languageCode(locale), endPoint()
        )
    }

    fun connectUser(userId: String) {
        // Does nothing until initialize has stored an apiKey.
        apiKey?.let { apiKey ->
            OnMobileGamificationAPIConnector(
                apiKey, userId, languageCode(locale), endPoint()
            )
        }
    }

    /**
     * The system property gamely.endpoint, when set, takes the place of the array's end_point, so
     * that a run can point the SDK at a server of its own (such as a stand-in on 127.0.0.1).
     */
    private fun endPoint(): String = System.getProperty("gamely.endpoint") ?: endpoints["end_point"]!!

    fun languageCode(locale: GamelyLocale?): String {
        // Only BANGLA maps to "bn". Every other locale, and null, maps to "en".
        return if (locale == GamelyLocale.BANGLA) "bn" else "en"
    }

    companion object {
        val instance = GamelySdk()
        val accessor: Companion get() = this
        val userSession: GamelySdk get() = instance
        val locale: GamelyLocale? get() = instance.locale
        val apiConnector = APIConnector

        @JvmName("sdkInstance")
        fun getInstance() = instance
        fun getGamelySdk() = instance
    }
}
