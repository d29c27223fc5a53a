/*
 * Wraps a FrameLayout root with two image views and a second FrameLayout, holding the references
 * the caller passes in and returning the root from getRoot. It has the same field names and types
 * as BadgeFrameBinding, yet the two are distinct types and cannot stand in for each other.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class IconFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final FrameLayout frame;

    public IconFrameBinding(@NonNull FrameLayout root,
                             @NonNull AppCompatImageView firstImage,
                             @NonNull AppCompatImageView secondImage,
                             @NonNull FrameLayout frame) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.frame = frame;

    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
