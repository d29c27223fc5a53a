/*
 * Binds the activity_terms_and_conditions layout. inflate builds the tree and calls bind, which
 * finds the included app bar and two text views by id, wraps the app bar in an AppBarBinding, and
 * passes them to the private constructor. Each public field is non-null, because bind throws a
 * NullPointerException naming the first absent id instead of constructing.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made from the included app bar view, not the view itself.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTCLabel;

  private ActivityTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTCLabel) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTCLabel = tvTCLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the layout root that bind expects
    // rather than the parent; passing parent only shapes the root's layout parameters. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides what is reported when several are missing: layoutAppBar, then
      // tvPrivacyPolicy, then tvTCLabel.
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTCLabel;
      TextView tvTCLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTCLabel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; another root type throws ClassCastException here.
      return new ActivityTermsAndConditionsBinding((ConstraintLayout) rootView,
          binding_layoutAppBar, tvPrivacyPolicy, tvTCLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
