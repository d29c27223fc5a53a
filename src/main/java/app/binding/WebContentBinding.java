/*
 * Holds a LinearLayoutCompat root with a title text, a subtitle text and a WebView, all passed to
 * the constructor and kept unchanged. getRoot returns root; no view is looked up here, so the
 * caller must find each one first.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final WebView webView;

    public WebContentBinding(@NonNull LinearLayoutCompat root,
                            @NonNull TextView titleText,
                            @NonNull TextView subtitleText,
                            @NonNull WebView webView) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
