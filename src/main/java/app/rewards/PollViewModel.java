/*
 * Adds a PollTemplate LiveData, empty until set, to the base template view model.
 */
package app.rewards;

import androidx.lifecycle.MutableLiveData;

import models.templates.PollTemplate;

public final class PollViewModel extends BaseTemplateViewModel {

    public MutableLiveData<PollTemplate> polls = new MutableLiveData<>();

}
