/*
 * Holds typed references to the views of the activity_app_update layout. inflate creates the
 * layout and delegates to bind, which fetches each required child in a fixed order. bind returns a
 * binding only when all six views are present, and otherwise throws naming the first missing one.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
    /**
     * The six public views are set only after bind has found every one of them, so none of them is
     * ever null.
     */
    public final Button btnAppUpdate;
    public final ProgressBar progressbarAppUpdate;
    private final ConstraintLayout rootView;
    public final SwitchCompat switchAppUpdate;
    public final TextView tvAutomaticUpateDescription;
    public final TextView tvAutomaticUpdate;
    public final TextView tvCurrentVersion;

    private ActivityAppUpdateBinding(ConstraintLayout rootView, Button btnAppUpdate, ProgressBar progressbarAppUpdate, SwitchCompat switchAppUpdate, TextView tvAutomaticUpateDescription, TextView tvAutomaticUpdate, TextView tvCurrentVersion) {
        this.rootView = rootView;
        this.btnAppUpdate = btnAppUpdate;
        this.progressbarAppUpdate = progressbarAppUpdate;
        this.switchAppUpdate = switchAppUpdate;
        this.tvAutomaticUpateDescription = tvAutomaticUpateDescription;
        this.tvAutomaticUpdate = tvAutomaticUpdate;
        this.tvCurrentVersion = tvCurrentVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A shortcut for inflating with no parent and no attaching.
     */
    public static ActivityAppUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater and then calling addView keeps attaching in this method.
        // Calling with attachToParent true and a null parent would fail at addView.
        View root = inflater.inflate(R.layout.activity_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAppUpdateBinding bind(View rootView) {
        // id is moved forward before each lookup, so the exception thrown at the end reports
        // whichever view was missing first. For example, if the switch is absent, the message
        // names switchAppUpdate and the later text views are never looked up.
        int id = R.id.btnAppUpdate;
        Button btnAppUpdate = ViewBindings.findChildViewById(rootView, R.id.btnAppUpdate);
        if (btnAppUpdate != null) {
            id = R.id.progressbarAppUpdate;
            ProgressBar progressbarAppUpdate = ViewBindings.findChildViewById(rootView, R.id.progressbarAppUpdate);
            if (progressbarAppUpdate != null) {
                id = R.id.switchAppUpdate;
                SwitchCompat switchAppUpdate = ViewBindings.findChildViewById(rootView, R.id.switchAppUpdate);
                if (switchAppUpdate != null) {
                    id = R.id.tvAutomaticUpateDescription;
                    TextView tvAutomaticUpateDescription = ViewBindings.findChildViewById(rootView, R.id.tvAutomaticUpateDescription);
                    if (tvAutomaticUpateDescription != null) {
                        id = R.id.tvAutomaticUpdate;
                        TextView tvAutomaticUpdate = ViewBindings.findChildViewById(rootView, R.id.tvAutomaticUpdate);
                        if (tvAutomaticUpdate != null) {
                            id = R.id.tvCurrentVersion;
                            TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, R.id.tvCurrentVersion);
                            if (tvCurrentVersion != null) {
                                // The root must be a ConstraintLayout, because the cast here
                                // throws otherwise.
                                return new ActivityAppUpdateBinding((ConstraintLayout) rootView, btnAppUpdate, progressbarAppUpdate, switchAppUpdate, tvAutomaticUpateDescription, tvAutomaticUpdate, tvCurrentVersion);
                            }
                        }
                    }
                }
            }
        }
        // Builds the error from the last id that was tried, which is the one whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
