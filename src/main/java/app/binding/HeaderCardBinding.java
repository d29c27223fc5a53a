/*
 * Groups the views of a card header: a RelativeLayout root, a CardView, an icon, a title text and
 * several containers, plus a nested TitleSubtitleBinding for a title and subtitle pair. All
 * references come in through the constructor, and getRoot returns the RelativeLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class HeaderCardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout diceParentLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * headerBinding is a whole binding object, not a view; its own getRoot gives its LinearLayout,
     * and its texts are reached as headerBinding.titleText and headerBinding.subTitleText,
     * separate from this class's titleText.
     */
    @NonNull
    public final TitleSubtitleBinding headerBinding;

    @NonNull
    public final LinearLayout bodyLayout;

    /**
     * Takes the nested binding ready made, so it must be bound first, for example with
     * TitleSubtitleBinding.bind.
     */
    public HeaderCardBinding(@NonNull RelativeLayout root,
                             @NonNull LinearLayout diceParentLayout,
                             @NonNull RelativeLayout contentLayout,
                             @NonNull AppCompatImageView iconImage,
                             @NonNull CardView cardView,
                             @NonNull RelativeLayout footerLayout,
                             @NonNull AppCompatTextView titleText,
                             @NonNull TitleSubtitleBinding headerBinding,
                             @NonNull LinearLayout bodyLayout) {
        this.root = root;
        this.diceParentLayout = diceParentLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        this.bodyLayout = bodyLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
