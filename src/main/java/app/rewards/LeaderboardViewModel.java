/*
 * Holds one leaderboard result stream in a ViewModel so it outlives configuration changes.
 */
package app.rewards;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.results.ResultWithData;

import models.internals.Leaderboard;

public final class LeaderboardViewModel extends ViewModel {

    public MutableLiveData<ResultWithData<Leaderboard>> leaderboard;
    public MutableLiveData<ResultWithData<Leaderboard>> leaderboardRef;

    public LeaderboardViewModel() {
        this.leaderboardRef = new MutableLiveData<>();
        // Both fields alias one LiveData, so posting through either reaches observers of the
        // other.
        this.leaderboard = leaderboardRef;
    }

}
