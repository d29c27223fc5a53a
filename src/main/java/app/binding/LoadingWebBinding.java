package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for a web screen: a header, a nested error view binding, a loading layout with a
 * progress indicator, and the WebView.
 */
public final class LoadingWebBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * errorBinding is a whole ErrorViewBinding with its own root, separate from this root.
     */
    @NonNull
    public final ErrorViewBinding errorBinding;

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final WebView webView;

    public LoadingWebBinding(@NonNull ConstraintLayout root,
                             @NonNull RelativeLayout headerLayout,
                             @NonNull ErrorViewBinding errorBinding,
                             @NonNull ConstraintLayout loadingLayout,
                             @NonNull CircularProgressIndicator progressIndicator,
                             @NonNull WebView webView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.errorBinding = errorBinding;
        this.progressIndicator = progressIndicator;
        this.loadingLayout = loadingLayout;
        this.webView = webView;

    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
