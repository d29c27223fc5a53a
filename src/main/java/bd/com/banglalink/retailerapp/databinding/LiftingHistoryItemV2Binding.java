/*
 * Binds the second lifting history row layout, a LinearLayout root also exposed as labelContainer,
 * to nine text views covering amount, category, dates, quantity, tvRSO, received amount, status
 * and type. inflate inflates the layout without attaching, adds it to the parent only when asked,
 * and hands the root to bind. bind casts the root, then looks up the nine children one after
 * another and either returns a binding holding all of them or throws. Callers set the row's text
 * through the public fields after the binding is returned.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class LiftingHistoryItemV2Binding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the inflated root to that class before building the
     * binding.
     */
    private final LinearLayout rootView;
    /**
     * Same object as rootView: bind passes the cast root for both arguments, so this is not a
     * separate child view.
     */
    public final LinearLayout labelContainer;
    public final TextView tvAmount;
    public final TextView tvCategory;
    public final TextView tvDate;
    public final TextView tvDeliveryDate;
    public final TextView tvQuantity;
    public final TextView tvRSO;
    public final TextView tvReceivedAmount;
    public final TextView tvStatus;
    public final TextView tvType;

    private LiftingHistoryItemV2Binding(LinearLayout rootView, LinearLayout labelContainer, TextView tvAmount, TextView tvCategory, TextView tvDate, TextView tvDeliveryDate, TextView tvQuantity, TextView tvRSO, TextView tvReceivedAmount, TextView tvStatus, TextView tvType) {
        this.rootView = rootView;
        this.labelContainer = labelContainer;
        this.tvAmount = tvAmount;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvQuantity = tvQuantity;
        this.tvRSO = tvRSO;
        this.tvReceivedAmount = tvReceivedAmount;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LiftingHistoryItemV2Binding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so nothing is attached and the layout root's own LayoutParams are
        // not derived from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static LiftingHistoryItemV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the row root; inflating with
        // attach true would return the parent, and bind would then search the wrong view.
        View root = layoutInflater.inflate(R.layout.lifting_history_item_v2, viewGroup, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then viewGroup must not be null or
            // addView throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id is updated before each. A
     * layout missing several views therefore reports only the first in this order, from tvAmount
     * through tvType. Reordering the checks changes which id the message names.
     */
    public static LiftingHistoryItemV2Binding bind(View view) {
        // The cast happens before the first lookup, so a root that is not a LinearLayout throws
        // ClassCastException ahead of any missing-view message.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.tvAmount;
        TextView tvAmount = ViewBindings.findChildViewById(view, R.id.tvAmount);
        if (tvAmount != null) {
            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(view, R.id.tvCategory);
            if (tvCategory != null) {
                id = R.id.tvDate;
                TextView tvDate = ViewBindings.findChildViewById(view, R.id.tvDate);
                if (tvDate != null) {
                    id = R.id.tvDeliveryDate;
                    TextView tvDeliveryDate = ViewBindings.findChildViewById(view, R.id.tvDeliveryDate);
                    if (tvDeliveryDate != null) {
                        id = R.id.tvQuantity;
                        TextView tvQuantity = ViewBindings.findChildViewById(view, R.id.tvQuantity);
                        if (tvQuantity != null) {
                            id = R.id.tvRSO;
                            TextView tvRSO = ViewBindings.findChildViewById(view, R.id.tvRSO);
                            if (tvRSO != null) {
                                id = R.id.tvReceivedAmount;
                                TextView tvReceivedAmount = ViewBindings.findChildViewById(view, R.id.tvReceivedAmount);
                                if (tvReceivedAmount != null) {
                                    id = R.id.tvStatus;
                                    TextView tvStatus = ViewBindings.findChildViewById(view, R.id.tvStatus);
                                    if (tvStatus != null) {
                                        id = R.id.tvType;
                                        TextView tvType = ViewBindings.findChildViewById(view, R.id.tvType);
                                        if (tvType != null) {
                                            // All nine children were found by this point; the root
                                            // goes in twice, as rootView and as labelContainer.
                                            return new LiftingHistoryItemV2Binding(linearLayout, linearLayout, tvAmount, tvCategory, tvDate, tvDeliveryDate, tvQuantity, tvRSO, tvReceivedAmount, tvStatus, tvType);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns id into its resource name for the message. An id unknown to the
        // resources would throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
