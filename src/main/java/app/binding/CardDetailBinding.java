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
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView valueText;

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
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
