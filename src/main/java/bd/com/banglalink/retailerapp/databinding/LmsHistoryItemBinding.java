/*
 * Binds the loyalty history row layout, a ConstraintLayout root with four text views for action,
 * date, points and title. inflate inflates the layout detached, optionally adds it to the given
 * parent, and then calls bind. bind finds the four text views by id and builds the binding, or
 * throws a NullPointerException carrying the resource name of the first missing child.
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

public final class LmsHistoryItemBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as ConstraintLayout because bind casts the root view to that
     * class.
     */
    private final ConstraintLayout rootView;
    public final TextView tvAction;
    public final TextView tvLMSDate;
    public final TextView tvPoints;
    public final TextView tvTitle;

    private LmsHistoryItemBinding(ConstraintLayout rootView, TextView tvAction, TextView tvLMSDate, TextView tvPoints, TextView tvTitle) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvLMSDate = tvLMSDate;
        this.tvPoints = tvPoints;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LmsHistoryItemBinding inflate(LayoutInflater layoutInflater) {
        // Passes null and false, so the row is returned without a parent and the attach branch is
        // skipped.
        return inflate(layoutInflater, null, false);
    }

    public static LmsHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false at inflation so the view given to bind is the row root; attaching, if
        // wanted, happens next.
        View root = layoutInflater.inflate(R.layout.lms_history_item, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true makes addView throw NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the id under search, so a missing child is named in the exception. Only the first
     * missing one, in field order, is reported.
     */
    public static LmsHistoryItemBinding bind(View view) {
        int id = R.id.tvAction;
        TextView tvAction = ViewBindings.findChildViewById(view, R.id.tvAction);
        if (tvAction != null) {
            id = R.id.tvLMSDate;
            TextView tvLMSDate = ViewBindings.findChildViewById(view, R.id.tvLMSDate);
            if (tvLMSDate != null) {
                id = R.id.tvPoints;
                TextView tvPoints = ViewBindings.findChildViewById(view, R.id.tvPoints);
                if (tvPoints != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        // The root is cast only after all four children are found; a root of
                        // another type then throws ClassCastException rather than the missing-view
                        // message.
                        return new LmsHistoryItemBinding((ConstraintLayout) view, tvAction, tvLMSDate, tvPoints, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
