/*
 * Keeps a FrameLayout root, two image views and an inner FrameLayout exactly as passed to the
 * constructor, with no lookup and no checks, and returns the root from getRoot. Its fields match
 * ImagePairBinding and ImageFrameBinding by name and type, though the classes are separate.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class PhotoFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView bottomSheetBg;

    @NonNull
    public final AppCompatImageView closeImageview;

    @NonNull
    public final FrameLayout fragmentManager;

    public PhotoFrameBinding(@NonNull FrameLayout root,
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
