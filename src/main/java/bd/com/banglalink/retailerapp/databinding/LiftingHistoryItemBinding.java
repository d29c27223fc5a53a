/*
 * Binds the lifting history row layout, whose ConstraintLayout root is also exposed as
 * labelContainer, to five text views for amount, category, date, quantity and type. inflate
 * optionally adds the inflated root to a parent and then calls bind. bind finds each text view by
 * id in a fixed order and throws with the resource name of the first one missing. Callers fill a
 * row through the public fields once the binding exists.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class LiftingHistoryItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView because bind passes the root twice, so changes made
     * through it apply to the whole row.
     */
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
        // Passes a null parent with attachToParent false, so the returned row has no parent and no
        // LayoutParams from one.
        return inflate(layoutInflater, null, false);
    }

    public static LiftingHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams here; attaching happens separately
        // below so the view handed to bind is the row root.
        View root = layoutInflater.inflate(R.layout.lifting_history_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static LiftingHistoryItemBinding bind(View view) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException even if every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup; if tvAmount and tvCategory are found but tvDate is
        // not, id ends as R.id.tvDate and the message names that resource.
        int id = R.id.tvAmount;
        TextView tvAmount = ViewBindings.findChildViewById(view, R.id.tvAmount);
        if (tvAmount != null) {
            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(view, R.id.tvCategory);
            if (tvCategory != null) {
                id = R.id.tvDate;
                TextView tvDate = ViewBindings.findChildViewById(view, R.id.tvDate);
                if (tvDate != null) {
                    id = R.id.tvQuantity;
                    TextView tvQuantity = ViewBindings.findChildViewById(view, R.id.tvQuantity);
                    if (tvQuantity != null) {
                        id = R.id.tvType;
                        TextView tvType = ViewBindings.findChildViewById(view, R.id.tvType);
                        if (tvType != null) {
                            return new LiftingHistoryItemBinding(constraintLayout, constraintLayout, tvAmount, tvCategory, tvDate, tvQuantity, tvType);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
