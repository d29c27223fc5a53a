/*
 * Keeps twelve view references for a nested card layout, the LinearLayout root and eleven
 * children, all handed to the constructor with no lookup, checks or behaviour of its own. getRoot
 * returns root, and callers reach every inner view through the public final fields, which cannot
 * be reassigned after construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ExpandableCardBinding implements ViewBinding {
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

    /**
     * topLayout, bottomLayout and footerLayout are RelativeLayouts while the other containers are
     * LinearLayouts, so code arranging their children must use the layout params of the matching
     * type.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final AppCompatTextView timerText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView titleText1;

    public ExpandableCardBinding(@NonNull LinearLayout root,
                                  @NonNull LinearLayout headerLayout,
                                  @NonNull LinearLayout bodyLayout,
                                  @NonNull RelativeLayout topLayout,
                                  @NonNull LinearLayout middleLayout,
                                  @NonNull RelativeLayout bottomLayout,
                                  @NonNull LinearLayout extraLayout,
                                  @NonNull AppCompatImageView iconImage,
                                  @NonNull RelativeLayout footerLayout,
                                  @NonNull AppCompatTextView timerText,
                                  @NonNull AppCompatTextView titleText,
                                  @NonNull AppCompatTextView titleText1) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.extraLayout = extraLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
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
