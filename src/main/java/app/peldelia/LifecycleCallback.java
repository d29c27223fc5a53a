package app.peldelia;

/**
 * Both start and stop must be implemented; there are no defaults.
 */
public interface LifecycleCallback extends BottomSheetFragmentListener {
    void onStart();

    void onStop();
}
