/*
 * Reports a user activity for a template in the background, and for Displayed activities only,
 * publishes the server's reply as LiveData. templateLiveData refers to the same MutableLiveData
 * object as templateData.
 */
package app.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.peldelio.GamelySdk
import connector.APIConnector
import enumerations.UserTransactionActivityType
import kotlinx.coroutines.launch
import models.templates.BaseTemplate

abstract class BaseTemplateViewModel : ViewModel() {

    var templateData: MutableLiveData<BaseTemplate?> =
        MutableLiveData<BaseTemplate?>()

    var templateLiveData: MutableLiveData<BaseTemplate?> = templateData

    open fun sendActivity(
        template: BaseTemplate,
        userTransactionActivityType: UserTransactionActivityType
    ) {
        viewModelScope.launch {
            runCatching {
                // A null GamelySdk.instance throws inside runCatching and ends up in onFailure,
                // which for Displayed publishes null. Other activity types leave templateData
                // untouched.
                GamelySdk.instance!!.let { return@let APIConnector.sendActivityFor(template, userTransactionActivityType) }
            }.onSuccess {
                val baseTemplate = it

                if (userTransactionActivityType == UserTransactionActivityType.Displayed) {
                    templateData.value = baseTemplate
                }
            }.onFailure {
                if (userTransactionActivityType == UserTransactionActivityType.Displayed) {
                    templateData.value = null
                }
            }
        }
    }
}
