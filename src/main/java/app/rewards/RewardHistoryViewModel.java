/*
 * Keeps the reward history result stream in a ViewModel so it outlives the screen's configuration
 * changes.
 */
package app.rewards;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.results.ResultWithData;

import models.internals.RewardHistoryParent;

public final class RewardHistoryViewModel extends ViewModel {

    public static final int STATE_IDLE = 0;

    public MutableLiveData<ResultWithData<RewardHistoryParent>> rewardHistory;
    public MutableLiveData<ResultWithData<RewardHistoryParent>> rewardHistoryRef;

    public RewardHistoryViewModel() {
        this.rewardHistoryRef = new MutableLiveData<>();
        // Both fields reference one LiveData instance, so a value set through rewardHistoryRef is
        // what observers of rewardHistory receive.
        this.rewardHistory = rewardHistoryRef;
    }

}
