/*
 * Loads the predefined template for a rule name in the background and publishes a ResultWithData
 * on templateResult, which templateResultLiveData aliases. Any thrown error is turned into a
 * result code instead of propagating, including a null GamelySdk.instance.
 */
package app.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk
import connector.APIConnector
import kotlinx.coroutines.launch
import models.templates.Template

class PreDefinedTemplateViewModel : ViewModel() {

    var templateResult: MutableLiveData<ResultWithData<Template?>?> =
        MutableLiveData<ResultWithData<Template?>?>()

    var templateResultLiveData: MutableLiveData<ResultWithData<Template?>?> = templateResult

    fun loadPreDefinedTemplate(ruleName: String) {
        viewModelScope.launch {
            runCatching {
                GamelySdk.instance!!.let { return@let APIConnector.preDefinedTemplateFor(ruleName) }
            }.onSuccess {
                val templateModel = it

                templateResult.value =
                    ResultWithData<Template?>(ResultCode.SUCCESS, templateModel)
            }.onFailure {
                // Messages are matched by substring in this order: a message containing
                // "NOTEMPLATE" is a success with a null template, even if it also contains
                // "TOKEN_EXPIRED". A message with neither string, or no message at all, gives
                // FAILURE.
                if (it.message?.contains("NOTEMPLATE") == true) {
                    //Expected error
                    templateResult.value =
                        ResultWithData<Template?>(ResultCode.SUCCESS, null)
                } else if (it.message?.contains("TOKEN_EXPIRED") == true) {
                    templateResult.value =
                        ResultWithData<Template?>(ResultCode.FAILURE_TOKEN_EXPIRED, null)
                } else {
                    templateResult.value =
                        ResultWithData<Template?>(ResultCode.FAILURE, null)
                }
            }
        }
    }
}
