package bd.com.banglalink.retailerapp.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    val gson = Gson()

    /** Reads [json] as a T; null for null text. Malformed JSON throws JsonSyntaxException. */
    inline fun <reified T> fromJson(json: String?): T? =
        json?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }
}
