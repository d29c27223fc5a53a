/*
 * Wraps the disclaimer notice layout, a card holding a close icon, a RecyclerView and a header
 * text, so callers reach those views through final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which finds the three children by id and either builds the
 * binding or throws naming the first absent child. The one-argument inflate leaves the view
 * detached, while the three-argument form can add it to the given parent.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class LayoutDisclaimerNoticeBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is typed as the card because bind casts the
     * root view to MaterialCardView.
     */
    private final MaterialCardView rootView;
    public final ImageView disClose;
    public final RecyclerView rvDisclaimer;
    public final TextView tvHeaderDeno;

    private LayoutDisclaimerNoticeBinding(MaterialCardView rootView, ImageView disClose, RecyclerView rvDisclaimer, TextView tvHeaderDeno) {
        this.rootView = rootView;
        this.disClose = disClose;
        this.rvDisclaimer = rvDisclaimer;
        this.tvHeaderDeno = tvHeaderDeno;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static LayoutDisclaimerNoticeBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToParent false, no LayoutParams come from a parent and
        // addView is never reached.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutDisclaimerNoticeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false here and the view is added afterwards, so bind gets the layout
        // root rather than the parent that an attaching inflate would return.
        View root = layoutInflater.inflate(R.layout.layout_disclaimer_notice, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so the exception names the first required child that is absent.
     * The cast to MaterialCardView runs only after all three children are found.
     */
    public static LayoutDisclaimerNoticeBinding bind(View view) {
        int id = R.id.disClose;
        ImageView disClose = ViewBindings.findChildViewById(view, R.id.disClose);
        if (disClose != null) {
            id = R.id.rvDisclaimer;
            RecyclerView rvDisclaimer = ViewBindings.findChildViewById(view, R.id.rvDisclaimer);
            if (rvDisclaimer != null) {
                id = R.id.tvHeaderDeno;
                TextView tvHeaderDeno = ViewBindings.findChildViewById(view, R.id.tvHeaderDeno);
                if (tvHeaderDeno != null) {
                    return new LayoutDisclaimerNoticeBinding((MaterialCardView) view, disClose, rvDisclaimer, tvHeaderDeno);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
