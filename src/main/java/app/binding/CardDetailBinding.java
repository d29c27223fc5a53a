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
 * the same fields as ExpandableCardBinding without extraLayout, and here bottomLayout is a
 * LinearLayout.
 */
public final class CardDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout childOptionsLayout;

    @NonNull
    public final LinearLayout childPollLayout;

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

    /**
     * Eleven views arrive in a fixed order. Five are LinearLayouts and two are RelativeLayouts, so
     * swapped arguments of the same type still compile.
     */
    public CardDetailBinding(@NonNull LinearLayout root,
                             @NonNull LinearLayout headerLayout,
                             @NonNull LinearLayout bodyLayout,
                             @NonNull RelativeLayout topLayout,
                             @NonNull LinearLayout middleLayout,
                             @NonNull LinearLayout bottomLayout,
                             @NonNull AppCompatImageView iconImage,
                             @NonNull RelativeLayout footerLayout,
                             @NonNull AppCompatTextView titleText,
                             @NonNull AppCompatTextView subtitleText,
                             @NonNull AppCompatTextView valueText) {
        this.root = root;
        this.childOptionsLayout = headerLayout;
        this.childPollLayout = bodyLayout;
        this.parentCardView = topLayout;
        this.parentLayout = middleLayout;
        this.questionLayout = bottomLayout;
        this.timerImage = iconImage;
        this.timerLayout = footerLayout;
        this.timerText = titleText;
        this.titleText = subtitleText;
        this.titleText1 = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
