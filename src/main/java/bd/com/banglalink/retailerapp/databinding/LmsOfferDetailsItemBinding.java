/*
 * Binds a layout whose root is itself the single AppCompatTextView, so rootView and tvTitle hold
 * the same view and bind needs no child lookups, only a null check and a cast.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import bd.com.banglalink.retailerapp.R;

public final class LmsOfferDetailsItemBinding implements ViewBinding {
    private final AppCompatTextView rootView;
    /**
     * Same object as rootView; setting text here changes the root of the layout.
     */
    public final AppCompatTextView tvTitle;

    private LmsOfferDetailsItemBinding(AppCompatTextView rootView, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    public static LmsOfferDetailsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LmsOfferDetailsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.lms_offer_details_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static LmsOfferDetailsItemBinding bind(View view) {
        // No children are searched; the only check is that a view was given at all.
        if (view != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) view;
            // The root is passed twice, once as rootView and once as tvTitle; a root that is not
            // an AppCompatTextView throws ClassCastException.
            return new LmsOfferDetailsItemBinding(appCompatTextView, appCompatTextView);
        }
        // With no child id involved, the message is the fixed text rootView rather than a resource
        // name.
        throw new NullPointerException("rootView");
    }
}
