/*
 * Binds the offer type item layout, a ConstraintLayout root holding a MaterialCardView and a title
 * text view. inflate inflates the layout without attaching, adds it to the parent when asked, and
 * passes the root to bind. bind finds the card and then the title by id, and builds the binding or
 * throws naming the first of the two that is missing.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class LmsOfferTypeItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * A child card found by id, distinct from the root, which is a ConstraintLayout.
     */
    public final MaterialCardView cvOfferType;
    public final AppCompatTextView tvTitle;

    private LmsOfferTypeItemBinding(ConstraintLayout rootView, MaterialCardView cvOfferType, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cvOfferType = cvOfferType;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LmsOfferTypeItemBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and attach false return a detached item and skip the addView branch.
        return inflate(layoutInflater, null, false);
    }

    public static LmsOfferTypeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false at inflation so bind receives the ConstraintLayout root rather than the
        // parent.
        View root = layoutInflater.inflate(R.layout.lms_offer_type_item, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true, or this throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup so the exception names whichever of the two children is absent
     * first, card before title.
     */
    public static LmsOfferTypeItemBinding bind(View view) {
        int id = R.id.cvOfferType;
        MaterialCardView cvOfferType = ViewBindings.findChildViewById(view, R.id.cvOfferType);
        if (cvOfferType != null) {
            // This id is both searched and reported; they must stay equal.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (tvTitle != null) {
                // The cast to ConstraintLayout comes after both lookups succeed, so a wrong root
                // type is reported only when card and title are present.
                return new LmsOfferTypeItemBinding((ConstraintLayout) view, cvOfferType, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
