/*
 * Adds an OpinionPollTemplate LiveData, holding no value until set, to the base template view
 * model.
 */
package app.rewards;

import androidx.lifecycle.MutableLiveData;

import models.templates.OpinionPollTemplate;

public final class OpinionPollViewModel extends BaseTemplateViewModel {

    public MutableLiveData<OpinionPollTemplate> opinionPolls = new MutableLiveData<>();

}
