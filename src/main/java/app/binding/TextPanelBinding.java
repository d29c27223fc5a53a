/*
 * Keeps six view references for a text panel: a LinearLayout root, two inner LinearLayouts, a
 * RelativeLayout, and a title and subtitle text, all supplied by the caller. getRoot returns root,
 * and no lookup or check is done, so each field is exactly the view passed in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPanelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * firstLayout and secondLayout share a type, so swapping them at the call site compiles
     * without any warning.
     */
    public TextPanelBinding(@NonNull LinearLayout root,
                               @NonNull LinearLayout firstLayout,
                               @NonNull LinearLayout secondLayout,
                               @NonNull RelativeLayout thirdLayout,
                               @NonNull AppCompatTextView titleText,
                               @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
