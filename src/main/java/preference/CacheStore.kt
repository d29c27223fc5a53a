/*
 * Stores reward info keyed by rule name by passing each call straight to a DataStorage and
 * returning its nullable booleans unchanged.
 */
package preference

import models.RewardInfo

class CacheStore(private val dataStorage: DataStorage) {

    fun saveData(ruleName: String, rewardInfo: RewardInfo) {
        dataStorage.saveDataObject(ruleName, rewardInfo)
    }

    fun loadData(ruleName: String): RewardInfo? {
        return dataStorage.getDataObject(ruleName, RewardInfo::class)
    }

    fun removeData(ruleName: String): Boolean? {
        return dataStorage.removeDataObject(ruleName)
    }

    fun clearData(): Boolean? {
        return dataStorage.clearDataObject()
    }

}
