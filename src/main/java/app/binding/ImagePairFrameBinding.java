/*
 * Holds a FrameLayout root, two image views and two further FrameLayouts, all supplied by the
 * caller with no lookup. getRoot returns root, not parentLayout, so the two are different views
 * unless the caller passes the same one for both.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImagePairFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView bottomSheetBg;

    @NonNull
    public final AppCompatImageView closeImageview;

    @NonNull
    public final FrameLayout fragmentManager;

    @NonNull
    public final FrameLayout parentLayout;

    /**
     * Each argument goes straight into its field, with no check that the views are related to each
     * other or non-null.
     */
    public ImagePairFrameBinding(@NonNull FrameLayout root,
                             @NonNull AppCompatImageView bottomSheetBg,
                             @NonNull AppCompatImageView closeImageview,
                             @NonNull FrameLayout fragmentManager,
                             @NonNull FrameLayout parentLayout) {
        this.root = root;
        this.bottomSheetBg = bottomSheetBg;
        this.closeImageview = closeImageview;
        this.fragmentManager = fragmentManager;
        this.parentLayout = parentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
