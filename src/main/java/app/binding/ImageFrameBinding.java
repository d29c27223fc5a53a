/*
 * Holds a FrameLayout root, two image views and an inner FrameLayout, all supplied by the
 * constructor, and returns the root through getRoot. No lookup happens here, so the caller must
 * find each view before building it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView bottomSheetBg;

    @NonNull
    public final AppCompatImageView closeImageview;

    /**
     * fragmentManager is a FrameLayout view, so it is used through the ViewGroup API.
     */
    @NonNull
    public final FrameLayout fragmentManager;

    public ImageFrameBinding(@NonNull FrameLayout root,
                                 @NonNull AppCompatImageView bottomSheetBg,
                                 @NonNull AppCompatImageView closeImageview,
                                 @NonNull FrameLayout fragmentManager) {
        this.root = root;
        this.bottomSheetBg = bottomSheetBg;
        this.closeImageview = closeImageview;
        this.fragmentManager = fragmentManager;

    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
