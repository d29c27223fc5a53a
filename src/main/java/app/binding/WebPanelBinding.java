/*
 * Holds a LinearLayoutCompat root, an icon, an inner LinearLayoutCompat, a text view and a
 * WebView, all supplied through the constructor. getRoot returns the outer root. Nothing here
 * checks that contentLayout differs from root or that the views are nested in any particular way.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class WebPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView webView;

    public WebPanelBinding(@NonNull LinearLayoutCompat root,
                            @NonNull AppCompatImageView iconImage,
                            @NonNull LinearLayoutCompat contentLayout,
                            @NonNull TextView textView,
                            @NonNull WebView webView) {
        this.root = root;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
