/*
 * Fetches a named predefined template through the SDK's API connector and publishes the outcome to
 * TemplateViewModel2.templates. loadDefaultTemplates launches load in viewModelScope, so the load
 * is cancelled along with the view model.
 */
package app.rewards

import app.results.ResultCode
import app.results.ResultWithData
import app.peldelio.GamelySdk
import connector.APIConnector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DefaultTemplateLoader (
    private val templateName: String,
    private val viewModel: TemplateViewModel2) {
 
    suspend fun load() {
        
        // Failures are sorted by a substring of the exception message; NOTEMPLATE is tested first,
        // so a message holding both codes gives SUCCESS with null data.
        runCatching {
            // Passes null instead of a template, plus a third argument of true, unlike
            // PredefinedTemplateLoader.
            GamelySdk.instance.run {  APIConnector.preDefinedTemplateFor(templateName, null, true) }

        }.onSuccess {

            viewModel.templates.value = ResultWithData(ResultCode.SUCCESS,it)

        }.onFailure {

            // A missing template is reported as success without data
            when {
                (it.message?.contains("NOTEMPLATE") == true) -> viewModel.templates.value = ResultWithData(ResultCode.SUCCESS,null)
                (it.message?.contains("TOKEN_EXPIRED") == true) -> viewModel.templates.value =  ResultWithData(ResultCode.FAILURE_TOKEN_EXPIRED, null)
                else ->  viewModel.templates.value =  ResultWithData(ResultCode.FAILURE, null)
            }

        }
        
    }
}

/** Starts loading the named rule's templates (a tournament's games) into the view model. */
fun TemplateViewModel2.loadDefaultTemplates(templateName: String) {
    viewModelScope.launch { DefaultTemplateLoader(templateName, this@loadDefaultTemplates).load() }
}
