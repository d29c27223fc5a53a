/*
 * Binds the earn-coin card layout, a MaterialCardView root holding an image and two AppCompat text
 * views, to typed fields. inflate inflates the layout without attaching, adds it to the given
 * parent when asked, and passes the root to bind. bind finds the three children by id and builds
 * the binding, or throws a NullPointerException naming the first child that is absent.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class LmsEarnCoinItemBinding implements ViewBinding {
    /**
     * Exposed through getRoot and typed as the card, since bind casts the root view to
     * MaterialCardView.
     */
    private final MaterialCardView rootView;
    public final AppCompatImageView imvEarnCoin;
    public final AppCompatTextView tvEarCoinsTitle;
    public final AppCompatTextView tvLMSEarnCoins;

    private LmsEarnCoinItemBinding(MaterialCardView rootView, AppCompatImageView imvEarnCoin, AppCompatTextView tvEarCoinsTitle, AppCompatTextView tvLMSEarnCoins) {
        this.rootView = rootView;
        this.imvEarnCoin = imvEarnCoin;
        this.tvEarCoinsTitle = tvEarCoinsTitle;
        this.tvLMSEarnCoins = tvLMSEarnCoins;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static LmsEarnCoinItemBinding inflate(LayoutInflater layoutInflater) {
        // Uses no parent, so the returned card stays detached and the attach branch below is
        // skipped.
        return inflate(layoutInflater, null, false);
    }

    public static LmsEarnCoinItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so the inflated card itself, not a parent, is what bind receives.
        View root = layoutInflater.inflate(R.layout.lms_earn_coin_item, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup; a null parent with attachToParent true throws
            // NullPointerException here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go in field order, and id names the first child not found. The children must be
     * AppCompat widgets, or the casts throw ClassCastException.
     */
    public static LmsEarnCoinItemBinding bind(View view) {
        int id = R.id.imvEarnCoin;
        AppCompatImageView imvEarnCoin = ViewBindings.findChildViewById(view, R.id.imvEarnCoin);
        if (imvEarnCoin != null) {
            id = R.id.tvEarCoinsTitle;
            AppCompatTextView tvEarCoinsTitle = ViewBindings.findChildViewById(view, R.id.tvEarCoinsTitle);
            if (tvEarCoinsTitle != null) {
                id = R.id.tvLMSEarnCoins;
                AppCompatTextView tvLMSEarnCoins = ViewBindings.findChildViewById(view, R.id.tvLMSEarnCoins);
                if (tvLMSEarnCoins != null) {
                    // The root is cast only after all three children are found, so a missing child
                    // is reported before a wrong root type would throw ClassCastException.
                    return new LmsEarnCoinItemBinding((MaterialCardView) view, imvEarnCoin, tvEarCoinsTitle, tvLMSEarnCoins);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
