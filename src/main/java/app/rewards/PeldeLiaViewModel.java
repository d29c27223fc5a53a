/*
 * Extends the base template view model with a LiveData of ResultWithData-wrapped PeldeLiaTemplate
 * results, empty until set.
 */
package app.rewards;

import androidx.lifecycle.MutableLiveData;

import app.results.ResultWithData;

import models.templates.PeldeLiaTemplate;

public final class PeldeLiaViewModel extends BaseTemplateViewModel {

    public MutableLiveData<ResultWithData<PeldeLiaTemplate>> peldeLiaResults = new MutableLiveData<>();

}
