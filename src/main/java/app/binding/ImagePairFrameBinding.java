package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a FrameLayout root with two image views, each paired with its own frame. The
 * constructor receives views that are already found and stores them unchanged.
 */
public final class ImagePairFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    public ImagePairFrameBinding(@NonNull FrameLayout root,
                             @NonNull AppCompatImageView firstImage,
                             @NonNull AppCompatImageView secondImage,
                             @NonNull FrameLayout firstFrame,
                             @NonNull FrameLayout secondFrame) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
