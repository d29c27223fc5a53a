/*
 * Collects the views for a screen with a web view, a loading state and an error state: the
 * WebView, a loading ConstraintLayout with a circular progress indicator, and an error
 * RelativeLayout together with a nested ErrorViewBinding. The constructor only stores references
 * and sets no visibility, so which state shows depends entirely on how callers use these views.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingWebBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final RelativeLayout errorLayout;

    /**
     * errorView is a whole ErrorViewBinding with its own root, separate from this root.
     */
    @NonNull
    public final ErrorViewBinding errorView;

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final WebView webview;

    public LoadingWebBinding(@NonNull ConstraintLayout parentLayout,
                             @NonNull RelativeLayout errorLayout,
                             @NonNull ErrorViewBinding errorView,
                             @NonNull ConstraintLayout loadingLayout,
                             @NonNull CircularProgressIndicator progress,
                             @NonNull WebView webview) {
        this.parentLayout = parentLayout;
        this.errorLayout = errorLayout;
        this.errorView = errorView;
        this.progress = progress;
        this.loadingLayout = loadingLayout;
        this.webview = webview;

    }

    /**
     * The top view is parentLayout, the outer ConstraintLayout, since this class has no field
     * called root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return parentLayout;
    }
}
