package app.storage

import android.content.Context
import kotlin.reflect.KClass
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import models.RewardInfo
import preference.DataStorage

//class to handle storage for caching
class RewardInfoStorage(context: Context): DataStorage() {
    private val prefs = context.getSharedPreferences("CachePrefs", Context.MODE_PRIVATE)
    /**
     * Unknown keys in cached JSON are skipped, so entries holding extra fields still decode
     * instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    //method to get the cached value for a key, or null if nothing is stored under it
    override fun getDataObject(key: String, type: KClass<out RewardInfo>): RewardInfo? {
        val jsonString = prefs.getString(key, null)
        var info: RewardInfo? = null
        if (jsonString != null) {
            info = json.decodeFromString<RewardInfo?>(jsonString)
        }
        return info
    }

    //method to set the key value pair on caching
    override fun saveDataObject(key: String, rewardInfo: RewardInfo) {
        json.encodeToString(rewardInfo).let {
            // commit writes synchronously on the calling thread, unlike the asynchronous apply
            // used when removing or clearing.
            prefs.edit().putString(key, it).commit()
        }
    }

    //method to delete the key value pair on caching
    override fun removeDataObject(key: String): Boolean {
        prefs.edit().remove(key).apply()
        // Always true, since apply does not report whether the write succeeded.
        return true
    }

    //method to clear the cache
    override fun clearDataObject(): Boolean {
        prefs.edit().clear().apply()
        return true
    }

    companion object
}
