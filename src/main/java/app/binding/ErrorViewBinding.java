/*
 * Binds an error layout by looking up its required child views under a given root and wrapping
 * them, failing fast when any is absent. bind checks four ids in a fixed order, one at a time, and
 * the first missing one is reported by its resource name in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevel.gamelysdk.R;

/**
 * Views of the error layout: action, description and title texts plus the root. parentLayout
 * refers to the same RelativeLayout as root.
 */
public final class ErrorViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatTextView actionButton;

    @NonNull
    public final AppCompatTextView errorDescription;

    @NonNull
    public final AppCompatTextView errorTitle;

    @NonNull
    public final RelativeLayout parentLayout;

    public ErrorViewBinding(@NonNull RelativeLayout root,
                                 @NonNull AppCompatTextView actionButton,
                                 @NonNull AppCompatTextView errorDescription,
                                 @NonNull AppCompatTextView errorTitle,
                                 @NonNull RelativeLayout parentLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
        this.parentLayout = parentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Each lookup writes its id into id before searching, so when a check fails and breaks out of
     * the labelled block, id still names the missing view; for example, if action_btn is found but
     * error_description is not, the message names error_description.
     */
    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_btn;
            AppCompatTextView actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.error_description;
            AppCompatTextView errorDescription = ViewBindings.findChildViewById(rootView, id);
            if (errorDescription == null) {
                break missingId;
            }

            // The error image is required in the layout but not kept in the binding
            id = R.id.error_iv;
            AppCompatImageView errorIv = ViewBindings.findChildViewById(rootView, id);
            if (errorIv == null ){
                break missingId;
            }

            id = R.id.error_title;
            AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            // The root itself is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException here rather than the missing-view exception.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            return new ErrorViewBinding((RelativeLayout) rootView, actionBtn, errorDescription,
                    errorTitle, contentLayout);
        }
        // Reached only when a break fires; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
