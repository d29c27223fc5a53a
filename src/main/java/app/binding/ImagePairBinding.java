/*
 * Keeps references to a FrameLayout root, two image views and an inner FrameLayout, taken as they
 * are from the constructor, and returns the root from getRoot. It matches ImageFrameBinding and
 * PhotoFrameBinding field for field, but each is its own type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView bottomSheetBg;

    @NonNull
    public final AppCompatImageView closeImageview;

    @NonNull
    public final FrameLayout fragmentManager;

    /**
     * No checks are made, so each field holds exactly what the caller passed.
     */
    public ImagePairBinding(@NonNull FrameLayout root,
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
