package app.peldelia;

/**
 * What the tournament page asks of its sheet: the games to play once joined, and the leaderboard.
 * (Named apart from Fragment's own onStart/onStop, which a sheet already has.)
 */
public interface LifecycleCallback extends BottomSheetFragmentListener {
    void requestTemplates();

    void openLeaderboard();
}
