package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

/**
 * Binding for lifting_history_item. labelContainer is not a separate child; it is the root
 * ConstraintLayout itself.
 */
public final class LiftingHistoryItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout labelContainer;
    public final TextView tvAmount;
    public final TextView tvCategory;
    public final TextView tvDate;
    public final TextView tvQuantity;
    public final TextView tvType;

    private LiftingHistoryItemBinding(ConstraintLayout rootView, ConstraintLayout labelContainer, TextView tvAmount, TextView tvCategory, TextView tvDate, TextView tvQuantity, TextView tvType) {
        this.rootView = rootView;
        this.labelContainer = labelContainer;
        this.tvAmount = tvAmount;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvQuantity = tvQuantity;
        this.tvType = tvType;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LiftingHistoryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to inflate makes it return the inflated root rather than viewGroup. bind needs
     * that root, because lookups from the parent would search the wrong tree.
     */
    public static LiftingHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.lifting_history_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static LiftingHistoryItemBinding bind(View view) {
        // This cast runs before any lookup. A root of another type therefore fails with
        // ClassCastException, not the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The same literal id is searched and reported on failure; keep the two equal.
        int i = 2131297644;
        TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, 2131297644);
        if (tvAmount != null) {
            i = R.id.tvCategory;
            TextView tvCategory = (TextView) ViewBindings.findChildViewById(view, R.id.tvCategory);
            if (tvCategory != null) {
                i = R.id.tvDate;
                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                if (tvDate != null) {
                    i = R.id.tvQuantity;
                    TextView tvQuantity = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuantity);
                    if (tvQuantity != null) {
                        i = R.id.tvType;
                        TextView tvType = (TextView) ViewBindings.findChildViewById(view, R.id.tvType);
                        if (tvType != null) {
                            // The root fills both rootView and labelContainer.
                            return new LiftingHistoryItemBinding(constraintLayout, constraintLayout, tvAmount, tvCategory, tvDate, tvQuantity, tvType);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
