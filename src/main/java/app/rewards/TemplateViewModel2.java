/*
 * Adds a template result LiveData, reachable through two fields, to the base template view model.
 */
package app.rewards;

import androidx.lifecycle.MutableLiveData;

import app.results.ResultWithData;

import models.templates.Template;

public final class TemplateViewModel2 extends BaseTemplateViewModel {


    public MutableLiveData<ResultWithData<Template>> templates;

    public MutableLiveData<ResultWithData<Template>> templatesRef;

    public TemplateViewModel2() {
        this.templatesRef = new MutableLiveData<>();
        // Aliases rather than copies; either field sets and observes the same stream.
        this.templates = templatesRef;
    }
}
