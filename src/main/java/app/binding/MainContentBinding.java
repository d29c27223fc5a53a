/*
 * Holds thirty-three view references for one screen with a RelativeLayout root: header, footer,
 * content, status, promo and tip containers; title, price, amount, note, promo and hint texts;
 * close and back image buttons with their icons; two web views; and a nested scroll view. Every
 * reference is passed to the constructor and stored unchanged. There is no lookup or inflate step,
 * so the caller must have found all thirty-two child views first. getRoot returns root, and the
 * other fields are public final so callers reach each view directly.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class MainContentBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * closeButton and closeIcon are separate views, an AppCompatImageButton and an
     * AppCompatImageView, so a listener or image set on one does not reach the other.
     */
    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    /**
     * aboutWebView and termsWebView are two distinct WebView instances, each loading its own page
     * and keeping its own history.
     */
    @NonNull
    public final WebView aboutWebView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * backButton and backIcon pair the same way as closeButton and closeIcon: an image button and
     * a separate image view.
     */
    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final WebView termsWebView;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatImageView statusImage;

    @NonNull
    public final RelativeLayout statusLayout;

    /**
     * scrollView is a NestedScrollView, which holds at most one direct child, so content placed in
     * it goes into one container.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView noteText;

    /**
     * The promo group and the tip group below it each pair two containers with a title and a value
     * text; the promo inner container is a LinearLayout and the tip one a RelativeLayout, so their
     * children take different layout params.
     */
    @NonNull
    public final RelativeLayout promoLayout;

    @NonNull
    public final LinearLayout promoDetailsLayout;

    @NonNull
    public final AppCompatTextView promoTitle;

    @NonNull
    public final AppCompatTextView promoValue;

    @NonNull
    public final RelativeLayout tipLayout;

    @NonNull
    public final RelativeLayout tipContainer;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView hintValue;


    /**
     * The thirty-three parameters follow the field order exactly, and several share a type, for
     * example ten AppCompatTextViews, so passing two of those in the wrong order compiles but
     * wires views to the wrong fields.
     */
    public MainContentBinding(@NonNull RelativeLayout root,
                             @NonNull RelativeLayout headerLayout,
                             @NonNull AppCompatTextView titleText,
                             @NonNull AppCompatTextView subtitleText,
                             @NonNull AppCompatImageButton closeButton,
                             @NonNull AppCompatImageView closeIcon,
                             @NonNull WebView aboutWebView,
                             @NonNull AppCompatImageView icon,
                             @NonNull AppCompatTextView label,
                             @NonNull LinearLayout listLayout,
                             @NonNull AppCompatImageButton backButton,
                             @NonNull AppCompatImageView backIcon,
                             @NonNull WebView termsWebView,
                             @NonNull AppCompatImageView logoImage,
                             @NonNull RelativeLayout bottomLayout,
                             @NonNull AppCompatTextView priceText,
                             @NonNull AppCompatImageView badgeImage,
                             @NonNull RelativeLayout footerLayout,
                             @NonNull LinearLayout detailsLayout,
                             @NonNull RelativeLayout contentLayout,
                             @NonNull AppCompatTextView amountText,
                             @NonNull AppCompatImageView statusImage,
                             @NonNull RelativeLayout statusLayout,
                             @NonNull NestedScrollView scrollView,
                             @NonNull AppCompatTextView noteText,
                             @NonNull RelativeLayout promoLayout,
                             @NonNull LinearLayout promoDetailsLayout,
                             @NonNull AppCompatTextView promoTitle,
                             @NonNull AppCompatTextView promoValue,
                             @NonNull RelativeLayout tipLayout,
                             @NonNull RelativeLayout tipContainer,
                             @NonNull AppCompatTextView hintText,
                             @NonNull AppCompatTextView hintValue
                             ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.closeIcon = closeIcon;
        this.aboutWebView = aboutWebView;
        this.icon = icon;
        this.label = label;
        this.listLayout = listLayout;
        this.backButton = backButton;
        this.backIcon = backIcon;
        this.termsWebView = termsWebView;
        this.logoImage = logoImage;
        this.bottomLayout = bottomLayout;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
        this.detailsLayout = detailsLayout;
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.statusImage = statusImage;
        this.statusLayout = statusLayout;
        this.scrollView = scrollView;
        this.noteText = noteText;
        this.promoLayout = promoLayout;
        this.promoDetailsLayout = promoDetailsLayout;
        this.promoTitle = promoTitle;
        this.promoValue = promoValue;
        this.tipLayout = tipLayout;
        this.tipContainer = tipContainer;
        this.hintText = hintText;
        this.hintValue = hintValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
