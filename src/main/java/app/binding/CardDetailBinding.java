/*
 * Keeps eleven view references for a card layout, the LinearLayout root plus ten children, all
 * given to the constructor. There is no bind or inflate step here, so whoever builds it must have
 * located every view first. getRoot exposes only the root, and the other fields are public final
 * so callers reach nested views directly without repeated lookups.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a card of nested layouts with an icon and title, subtitle and value texts. It has
 * the same views as ExpandableCardBinding without extraLayout, and here questionLayout, its
 * bottomLayout, is a LinearLayout.
 */
public final class CardDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout childOptionsLayout;

    @NonNull
    public final LinearLayout childPollLayout;

    /**
     * parentCardView is typed as a RelativeLayout, so only RelativeLayout and View methods are
     * available on it.
     */
    @NonNull
    public final RelativeLayout parentCardView;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final LinearLayout questionLayout;

    @NonNull
    public final AppCompatImageView timerImage;

    @NonNull
    public final RelativeLayout timerLayout;

    @NonNull
    public final AppCompatTextView timerText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView titleText1;

    public CardDetailBinding(@NonNull LinearLayout root,
                             @NonNull LinearLayout childOptionsLayout,
                             @NonNull LinearLayout childPollLayout,
                             @NonNull RelativeLayout parentCardView,
                             @NonNull LinearLayout parentLayout,
                             @NonNull LinearLayout questionLayout,
                             @NonNull AppCompatImageView timerImage,
                             @NonNull RelativeLayout timerLayout,
                             @NonNull AppCompatTextView timerText,
                             @NonNull AppCompatTextView titleText,
                             @NonNull AppCompatTextView titleText1) {
        this.root = root;
        this.childOptionsLayout = childOptionsLayout;
        this.childPollLayout = childPollLayout;
        this.parentCardView = parentCardView;
        this.parentLayout = parentLayout;
        this.questionLayout = questionLayout;
        this.timerImage = timerImage;
        this.timerLayout = timerLayout;
        this.timerText = timerText;
        this.titleText = titleText;
        this.titleText1 = titleText1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
