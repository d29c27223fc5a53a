/*
 * Holds LiveData for a template fetch result and for activity reports, and sends user activity for
 * a template through the SDK. sendActivity runs in viewModelScope. A Displayed activity writes its
 * response, or null on failure, to templateData inherited from BaseTemplateViewModel. Every other
 * activity type posts a success or failure code, together with the type, to activityState.
 */
package app.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.results.ResultCode
import app.results.ResultWithActivityType
import app.results.ResultWithData
import app.peldelio.GamelySdk
import connector.APIConnector
import enumerations.UserTransactionActivityType
import kotlinx.coroutines.launch
import models.templates.BaseTemplate
import models.templates.Template

class TemplateViewModel : BaseTemplateViewModel() {
    var templateResult: MutableLiveData<ResultWithData<Template>> = MutableLiveData()
    /**
     * Refers to the same LiveData object as templateResult at construction; reassigning either var
     * later breaks that sharing.
     */
    var templateResultHolder: MutableLiveData<ResultWithData<Template>> = templateResult
    var activityState: MutableLiveData<ResultWithActivityType> = MutableLiveData()

    override fun sendActivity(template: BaseTemplate, userTransactionActivityType: UserTransactionActivityType) {
        viewModelScope.launch {
            runCatching {
                GamelySdk.instance.run { APIConnector.sendActivityFor(template, userTransactionActivityType) }

            }.onSuccess {
                if (userTransactionActivityType == UserTransactionActivityType.Displayed) {
                    templateData.value = it
                } else {
                    activityState.value = ResultWithActivityType(ResultCode.SUCCESS,userTransactionActivityType)
                }
            }.onFailure {
                if (userTransactionActivityType == UserTransactionActivityType.Displayed) {
                    templateData.value = null
                } else {
                    activityState.value = ResultWithActivityType(ResultCode.FAILURE,userTransactionActivityType)
                }
            }

        }
    }
}
