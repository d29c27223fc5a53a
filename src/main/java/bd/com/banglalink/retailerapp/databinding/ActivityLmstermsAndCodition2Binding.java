/*
 * Binds the views of R.layout.activity_lmsterms_and_codition2 to typed fields: an app bar binding
 * plus text views that come in label and body pairs. The inflate methods build the view tree and
 * pass its root to bind. bind checks each id in turn and constructs the object only when all of
 * them are present; otherwise it throws with the name of the first missing id. All text fields are
 * AppCompatTextView, so each lookup also requires the view under that id to be of that class.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

/**
 * Every field is final and non-null once built; instances come only from bind through the private
 * constructor.
 */
public final class ActivityLmstermsAndCodition2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final AppCompatTextView tvGeneralDiscussion;

  @NonNull
  public final AppCompatTextView tvGeneralDiscussionLabel;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvIntroductionTitle;

  @NonNull
  public final AppCompatTextView tvOwnershipRights;

  @NonNull
  public final AppCompatTextView tvOwnershipRightsLabel;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicyLabel;

  @NonNull
  public final AppCompatTextView tvTermsAndCondition;

  @NonNull
  public final AppCompatTextView tvTermsAndConditionLabel;

  /**
   * The parameters follow the field order. They are all the same text view type, so two swapped
   * arguments in bind's call would compile but show text in the wrong views.
   */
  private ActivityLmstermsAndCodition2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull AppCompatTextView tvGeneralDiscussion,
      @NonNull AppCompatTextView tvGeneralDiscussionLabel,
      @NonNull AppCompatTextView tvIntroduction, @NonNull AppCompatTextView tvIntroductionTitle,
      @NonNull AppCompatTextView tvOwnershipRights,
      @NonNull AppCompatTextView tvOwnershipRightsLabel,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvPrivacyPolicyLabel,
      @NonNull AppCompatTextView tvTermsAndCondition,
      @NonNull AppCompatTextView tvTermsAndConditionLabel) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.tvGeneralDiscussion = tvGeneralDiscussion;
    this.tvGeneralDiscussionLabel = tvGeneralDiscussionLabel;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvOwnershipRights = tvOwnershipRights;
    this.tvOwnershipRightsLabel = tvOwnershipRightsLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacyPolicyLabel = tvPrivacyPolicyLabel;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.tvTermsAndConditionLabel = tvTermsAndConditionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmstermsAndCodition2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmstermsAndCodition2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attaching is done
    // separately below. As a result the returned root is always this layout's own root.
    View root = inflater.inflate(R.layout.activity_lmsterms_and_codition2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmstermsAndCodition2Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failing lookup. Example: if
    // tvIntroduction is absent, the lookups stop there and the message names R.id.tvIntroduction,
    // even if later ids are also missing.
    missingId: {
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The app bar binding is built first, before any text view is checked, so anything
      // AppBarBinding.bind throws comes before a missing-text-view error.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tvGeneralDiscussion;
      AppCompatTextView tvGeneralDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDiscussion == null) {
        break missingId;
      }

      id = R.id.tvGeneralDiscussionLabel;
      AppCompatTextView tvGeneralDiscussionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDiscussionLabel == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvIntroductionTitle;
      AppCompatTextView tvIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tvOwnershipRights;
      AppCompatTextView tvOwnershipRights = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnershipRights == null) {
        break missingId;
      }

      id = R.id.tvOwnershipRightsLabel;
      AppCompatTextView tvOwnershipRightsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnershipRightsLabel == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyLabel;
      AppCompatTextView tvPrivacyPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyLabel == null) {
        break missingId;
      }

      id = R.id.tvTermsAndCondition;
      AppCompatTextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionLabel;
      AppCompatTextView tvTermsAndConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout.
      return new ActivityLmstermsAndCodition2Binding((ConstraintLayout) rootView,
          binding_layoutAppBar, tvGeneralDiscussion, tvGeneralDiscussionLabel, tvIntroduction,
          tvIntroductionTitle, tvOwnershipRights, tvOwnershipRightsLabel, tvPrivacyPolicy,
          tvPrivacyPolicyLabel, tvTermsAndCondition, tvTermsAndConditionLabel);
    }
    // Converts the failing numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
