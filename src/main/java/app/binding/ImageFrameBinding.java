package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a FrameLayout root holding two image views and one inner frame. Its fields match
 * ImagePairBinding; they are final and set only by the constructor.
 */
public final class ImageFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView bottomSheetBg;

    @NonNull
    public final AppCompatImageView closeImageview;

    @NonNull
    public final FrameLayout fragmentManager;

    public ImageFrameBinding(@NonNull FrameLayout root,
                                 @NonNull AppCompatImageView firstImage,
                                 @NonNull AppCompatImageView secondImage,
                                 @NonNull FrameLayout frame) {
        this.root = root;
        this.bottomSheetBg = firstImage;
        this.closeImageview = secondImage;
        this.fragmentManager = frame;

    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
