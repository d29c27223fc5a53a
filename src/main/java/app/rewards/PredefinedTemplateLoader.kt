/*
 * Fetches a predefined template by name, passing a BaseTemplate along, and writes the outcome into
 * TemplateViewModel.templateResult. Any exception is caught and sorted by a substring of its
 * message into success without data, expired token or generic failure.
 */
package app.rewards

import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk
import connector.APIConnector
import models.templates.BaseTemplate

class PredefinedTemplateLoader (
    private val templateName: String,
    private val template: BaseTemplate, 
    private val viewModel: TemplateViewModel) {
 
    suspend fun load() {
        runCatching {
            GamelySdk.instance.run { APIConnector.preDefinedTemplateFor(templateName, template) }

        }.onSuccess {

            // Setting LiveData.value must happen on the main thread, so load has to be called from
            // a main-thread coroutine.
            viewModel.templateResult.value = ResultWithData(ResultCode.SUCCESS,it)

        }.onFailure {

            // A missing template is reported as success without data
            when {
                (it.message?.contains("NOTEMPLATE") == true) -> viewModel.templateResult.value = ResultWithData(ResultCode.SUCCESS,null)
                (it.message?.contains("TOKEN_EXPIRED") == true) -> viewModel.templateResult.value =  ResultWithData(ResultCode.FAILURE_TOKEN_EXPIRED, null)
                else ->  viewModel.templateResult.value =  ResultWithData(ResultCode.FAILURE, null)
            }

        }
    }
}
