/*
 * Holds typed references to the views of the activity_add_best_practice layout. inflate creates
 * the layout and passes it to bind. bind looks up each required child by id in a fixed order,
 * wraps the included app bar in its own AppBarBinding, and returns the binding only when every
 * view is present.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddBestPracticeBinding implements ViewBinding {
    /**
     * Each public field is a non-null child view that bind found, so callers can use them without
     * checks.
     */
    public final MaterialButton btnAddphoto;
    public final MaterialButton btnSubmit;
    public final MyEditText etBestStory;
    public final AppBarBinding layoutAppBar;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final TextInputLayout tilBestStory;

    private ActivityAddBestPracticeBinding(ConstraintLayout rootView, MaterialButton btnAddphoto, MaterialButton btnSubmit, MyEditText etBestStory, AppBarBinding layoutAppBar, RecyclerView recyclerView, TextInputLayout tilBestStory) {
        this.rootView = rootView;
        this.btnAddphoto = btnAddphoto;
        this.btnSubmit = btnSubmit;
        this.etBestStory = etBestStory;
        this.layoutAppBar = layoutAppBar;
        this.recyclerView = recyclerView;
        this.tilBestStory = tilBestStory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    public static ActivityAddBestPracticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddBestPracticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false, and the parent only supplies layout
        // params. It is then added by hand when requested, so attachToParent may be true only with
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_best_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddBestPracticeBinding bind(View rootView) {
        // id always holds the view about to be looked up, so if a lookup returns null, the
        // exception names that first missing view. For example, a layout without btnSubmit fails
        // with btnSubmit's resource name.
        int id = R.id.btnAddphoto;
        MaterialButton btnAddphoto = ViewBindings.findChildViewById(rootView, R.id.btnAddphoto);
        if (btnAddphoto != null) {
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
            if (btnSubmit != null) {
                id = R.id.etBestStory;
                MyEditText etBestStory = ViewBindings.findChildViewById(rootView, R.id.etBestStory);
                if (etBestStory != null) {
                    id = R.id.layoutAppBar;
                    View layoutAppBar = ViewBindings.findChildViewById(rootView, R.id.layoutAppBar);
                    if (layoutAppBar != null) {
                        // The included app bar is found as a plain View and then bound through
                        // AppBarBinding, which checks that layout's own required views.
                        AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.tilBestStory;
                            TextInputLayout tilBestStory = ViewBindings.findChildViewById(rootView, R.id.tilBestStory);
                            if (tilBestStory != null) {
                                // The root is cast to ConstraintLayout, so a layout whose root is
                                // a different type throws ClassCastException here.
                                return new ActivityAddBestPracticeBinding((ConstraintLayout) rootView, btnAddphoto, btnSubmit, etBestStory, binding_layoutAppBar, recyclerView, tilBestStory);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the tracked id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
