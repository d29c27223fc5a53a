/*
 * Binds the FAQ item card layout, a MaterialCardView root holding an arrow image, a plain top view
 * and title and description text views. inflate inflates the layout without attaching, adds it to
 * a parent when asked, and hands the root to bind. bind looks up the four children by id and
 * builds the binding, or throws naming the first one absent, so callers can rely on every field
 * being non-null.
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

public final class LmsFaqItemBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, typed as the card because bind casts the root view to
     * MaterialCardView.
     */
    private final MaterialCardView rootView;
    public final AppCompatImageView imvArrow;
    /**
     * Declared as plain View, so whatever widget class carries this id satisfies the lookup
     * without a narrower cast.
     */
    public final View topView;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvFAQTitle;

    private LmsFaqItemBinding(MaterialCardView rootView, AppCompatImageView imvArrow, View topView, AppCompatTextView tvDescription, AppCompatTextView tvFAQTitle) {
        this.rootView = rootView;
        this.imvArrow = imvArrow;
        this.topView = topView;
        this.tvDescription = tvDescription;
        this.tvFAQTitle = tvFAQTitle;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static LmsFaqItemBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and no attach give a detached card whose LayoutParams are not derived from
        // a parent.
        return inflate(layoutInflater, null, false);
    }

    public static LmsFaqItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false at inflation so bind receives the card root; attaching is done by
        // addView below.
        View root = layoutInflater.inflate(R.layout.lms_faq_item, viewGroup, false);
        if (attachToParent) {
            // Runs only when attachToParent is true and then requires a non-null viewGroup.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order imvArrow, topView, tvDescription, tvFAQTitle. id holds the id being
     * searched, so the exception names the first one absent.
     */
    public static LmsFaqItemBinding bind(View view) {
        int id = R.id.imvArrow;
        AppCompatImageView imvArrow = ViewBindings.findChildViewById(view, R.id.imvArrow);
        if (imvArrow != null) {
            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(view, R.id.topView);
            if (topView != null) {
                id = R.id.tvDescription;
                AppCompatTextView tvDescription = ViewBindings.findChildViewById(view, R.id.tvDescription);
                if (tvDescription != null) {
                    id = R.id.tvFAQTitle;
                    AppCompatTextView tvFAQTitle = ViewBindings.findChildViewById(view, R.id.tvFAQTitle);
                    if (tvFAQTitle != null) {
                        // The cast to MaterialCardView follows all four successful lookups, so a
                        // wrong root type surfaces only when every child is present.
                        return new LmsFaqItemBinding((MaterialCardView) view, imvArrow, topView, tvDescription, tvFAQTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
