package app.peldelia;

import animation.ErrorSheetFragment;

// Dismisses the fragment and, unless it is shown at full height, finishes the host activity.
public final class DismissAction implements ErrorSheetFragment.RetryListener {

    public final PeldeLiaBottomSheet fragment;

    public DismissAction(PeldeLiaBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRetry() {
        fragment.dismiss();
        if (!fragment.isFullHeight()) {
            // requireActivity throws IllegalStateException when the fragment has no host activity.
            fragment.requireActivity().finish();
        }
    }
}
