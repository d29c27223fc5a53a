/*
 * Inflates the privacy policy screen and collects its root ConstraintLayout, the included app bar
 * and two TextViews into one holder with final fields. Both inflate overloads end in bind, which
 * can also be called on a view that is already inflated. bind looks up each required child by ID
 * and fails at once if any is absent.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TextView tvPPLabel;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull TextView tvPPLabel,
      @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.tvPPLabel = tvPPLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout's own root, which bind
    // needs, and not parent. Parent still supplies the layout params. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds its ID for the error message.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below it. The block ends
    // in a return, so control only reaches the throw through a break.
    missingId: {
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tvPPLabel;
      TextView tvPPLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPPLabel == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, binding_layoutAppBar,
          tvPPLabel, tvPrivacyPolicy);
    }
    // Example: if tvPPLabel is absent, id still holds R.id.tvPPLabel. getResourceName then gives a
    // string of the form package:id/tvPPLabel, and that string ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
