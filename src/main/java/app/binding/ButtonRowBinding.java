/*
 * Holds fixed references to a RelativeLayout root, two buttons and a FrameLayout container, all
 * supplied through the constructor with no lookup or checks of its own. getRoot returns the
 * RelativeLayout, so code that attaches or measures this row treats that view as the top of its
 * hierarchy.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final FrameLayout container;

    public ButtonRowBinding(@NonNull RelativeLayout root,
                            @NonNull AppCompatButton firstButton,
                            @NonNull AppCompatButton secondButton,
                            @NonNull FrameLayout container) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
