/*
 * Holds the views of a tabbed screen: a ConstraintLayout root with two more ConstraintLayouts,
 * three CardViews, panels and icons, a TabLayout with a ViewPager2 and a count text, and a nested
 * TitleSubtitleBinding for a title pair. All nineteen references come from the constructor, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView topCard;

    @NonNull
    public final CardView bottomCard;

    /**
     * footer and footerLayout are two separate LinearLayout fields passed to the constructor
     * separately, so code must pick the right one.
     */
    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ConstraintLayout overlayLayout;

    @NonNull
    public final RelativeLayout tabHeaderLayout;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final CardView ribbonCard;

    @NonNull
    public final RelativeLayout firstPanel;

    @NonNull
    public final RelativeLayout secondPanel;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * tabLayout and pager are stored side by side but not linked here, so tab selection and page
     * changes stay independent until other code connects them, for example with TabLayoutMediator.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * headerBinding is a binding object rather than a view, so its texts are reached as
     * headerBinding.titleText and headerBinding.subTitleText, distinct from this class's own
     * titleText.
     */
    public final TitleSubtitleBinding headerBinding;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Parameters follow the field order; CardView, ConstraintLayout, RelativeLayout and
     * AppCompatImageView each appear three times, so swapping two of the same type compiles and
     * misassigns views.
     */
    public TabPagerBinding(@NonNull ConstraintLayout root,
                                  @NonNull CardView topCard,
                                  @NonNull CardView bottomCard,
                                  @NonNull LinearLayout footer,
                                  @NonNull AppCompatImageView leftIcon,
                                  @NonNull AppCompatImageView rightIcon,
                                  @NonNull ConstraintLayout mainLayout,
                                  @NonNull ConstraintLayout overlayLayout,
                                  @NonNull RelativeLayout tabHeaderLayout,
                                  @NonNull AppCompatImageView badgeImage,
                                  @NonNull CardView ribbonCard,
                                  @NonNull RelativeLayout firstPanel,
                                  @NonNull RelativeLayout secondPanel,
                                  @NonNull AppCompatTextView titleText,
                                  @NonNull TabLayout tabLayout,
                                  @NonNull TitleSubtitleBinding headerBinding,
                                  @NonNull LinearLayout footerLayout,
                                  @NonNull TextView countText,
                                  @NonNull ViewPager2 pager) {
        this.root = root;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.footer = footer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.mainLayout = mainLayout;
        this.overlayLayout = overlayLayout;
        this.tabHeaderLayout = tabHeaderLayout;
        this.badgeImage = badgeImage;
        this.ribbonCard = ribbonCard;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.headerBinding = headerBinding;
        this.footerLayout = footerLayout;
        this.countText = countText;
        this.pager = pager;

    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
