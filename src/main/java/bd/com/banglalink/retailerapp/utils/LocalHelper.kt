package bd.com.banglalink.retailerapp.utils

import android.content.Context
import java.util.Locale

/**
 * Switches the app's language: "bn" for Bangla, anything else is taken as a language code as it is
 * ("en" by default).
 */
object LocalHelper {
    @Suppress("DEPRECATION")
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language.ifEmpty { "en" })
        Locale.setDefault(locale)
        for (resources in listOf(context.resources, context.applicationContext?.resources).distinct()) {
            if (resources == null) continue
            val config = resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return context
    }
}
