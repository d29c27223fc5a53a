package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for a LinearLayout root with an icon, an inner content layout and a circular progress
 * indicator. getRoot returns the outer LinearLayout; contentLayout is a separate view of the same
 * type.
 */
public final class ProgressIconBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView loadingIv;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CircularProgressIndicator progress;

    public ProgressIconBinding(@NonNull LinearLayout root,
                                 @NonNull AppCompatImageView iconImage,
                                 @NonNull LinearLayout contentLayout,
                                 @NonNull CircularProgressIndicator progressIndicator) {
        this.root = root;
        this.loadingIv = iconImage;
        this.contentLayout = contentLayout;
        this.progress = progressIndicator;

    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
