/*
 * Defines the storage contract for RewardInfo objects by string key, which CacheStore calls
 * through.
 */
package preference

import models.RewardInfo
import kotlin.reflect.KClass

abstract class DataStorage {
    abstract fun saveDataObject(keyword: String, rewardInfo: RewardInfo)
    abstract fun getDataObject(keyword: String, classType: KClass<out RewardInfo>): RewardInfo?
    abstract fun removeDataObject(keyword: String): Boolean?
    abstract fun clearDataObject(): Boolean?
}
