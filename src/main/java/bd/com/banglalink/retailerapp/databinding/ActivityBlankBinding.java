/*
 * Wraps the activity_blank layout, whose root is a ConstraintLayout with no child views to look
 * up, so binding only checks and stores the root.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.banglalink.retailerapp.R;

public final class ActivityBlankBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityBlankBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBlankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBlankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, and it is added to the parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBlankBinding bind(View rootView) {
        // The root is the only required view. A null root throws an exception naming rootView, and
        // a root of another type fails at the cast.
        if (rootView != null) {
            return new ActivityBlankBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
