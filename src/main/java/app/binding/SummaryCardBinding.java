/*
 * Stores ten view references for a card: a LinearLayout root, three LinearLayout sections, a
 * RelativeLayout content area, an icon and four text views. Everything is handed to the
 * constructor and kept in public final fields, and getRoot returns root; no view is looked up
 * here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class SummaryCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView noteText;

    /**
     * The four AppCompatTextView parameters are not in one run: titleText comes before iconImage
     * and contentLayout, then labelText, valueText and noteText follow, so arguments must match
     * this order exactly or texts land in the wrong fields.
     */
    public SummaryCardBinding(@NonNull LinearLayout root,
                             @NonNull LinearLayout headerLayout,
                             @NonNull LinearLayout bodyLayout,
                             @NonNull LinearLayout footerLayout,
                             @NonNull AppCompatTextView titleText,
                             @NonNull AppCompatImageView iconImage,
                             @NonNull RelativeLayout contentLayout,
                             @NonNull AppCompatTextView labelText,
                             @NonNull AppCompatTextView valueText,
                             @NonNull AppCompatTextView noteText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
