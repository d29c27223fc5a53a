/*
 * Binds the activity_lmsdetails layout's views, one card, a nested app bar and a set of
 * AppCompatTextView fields, into one object with final public fields. inflate creates the tree and
 * passes its root to bind. bind looks up each required ID in a fixed order, wraps the app bar
 * include in AppBarBinding, and hands everything to the private constructor. The first ID it
 * cannot find stops the process with a NullPointerException that names that ID.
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

import com.google.android.material.card.MaterialCardView;

public final class ActivityLmsdetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts its argument to ConstraintLayout, so the layout root
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result must be a MaterialCardView or a subclass, or assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView cvLMSDtails;

  /**
   * Nested binding built from the view with ID layoutAppBar; the app bar's own views are reached
   * through it.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  /**
   * Every text field in this class is typed AppCompatTextView, so a plain TextView under one of
   * these IDs fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvAvailablePoints;

  @NonNull
  public final AppCompatTextView tvAvailablePointsLabel;

  @NonNull
  public final AppCompatTextView tvDetailsLabel;

  @NonNull
  public final AppCompatTextView tvEnrollDateLabel;

  @NonNull
  public final AppCompatTextView tvExpiryDateLabel;

  @NonNull
  public final AppCompatTextView tvLMSEnrollDate;

  @NonNull
  public final AppCompatTextView tvLMSExpiryDate;

  @NonNull
  public final AppCompatTextView tvLMSPointExpiringDate;

  @NonNull
  public final AppCompatTextView tvLMSStatus;

  @NonNull
  public final AppCompatTextView tvPointExpiringLabel;

  @NonNull
  public final AppCompatTextView tvStatusLabel;

  /**
   * Private; only bind creates instances, and it passes views already confirmed non-null.
   */
  private ActivityLmsdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvLMSDtails, @NonNull AppBarBinding layoutAppBar,
      @NonNull AppCompatTextView tvAvailablePoints,
      @NonNull AppCompatTextView tvAvailablePointsLabel, @NonNull AppCompatTextView tvDetailsLabel,
      @NonNull AppCompatTextView tvEnrollDateLabel, @NonNull AppCompatTextView tvExpiryDateLabel,
      @NonNull AppCompatTextView tvLMSEnrollDate, @NonNull AppCompatTextView tvLMSExpiryDate,
      @NonNull AppCompatTextView tvLMSPointExpiringDate, @NonNull AppCompatTextView tvLMSStatus,
      @NonNull AppCompatTextView tvPointExpiringLabel, @NonNull AppCompatTextView tvStatusLabel) {
    this.rootView = rootView;
    this.cvLMSDtails = cvLMSDtails;
    this.layoutAppBar = layoutAppBar;
    this.tvAvailablePoints = tvAvailablePoints;
    this.tvAvailablePointsLabel = tvAvailablePointsLabel;
    this.tvDetailsLabel = tvDetailsLabel;
    this.tvEnrollDateLabel = tvEnrollDateLabel;
    this.tvExpiryDateLabel = tvExpiryDateLabel;
    this.tvLMSEnrollDate = tvLMSEnrollDate;
    this.tvLMSExpiryDate = tvLMSExpiryDate;
    this.tvLMSPointExpiringDate = tvLMSPointExpiringDate;
    this.tvLMSStatus = tvLMSStatus;
    this.tvPointExpiringLabel = tvPointExpiringLabel;
    this.tvStatusLabel = tvStatusLabel;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, the view a caller shows to display the
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityLmsdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null because it is used directly.
   */
  @NonNull
  public static ActivityLmsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root for bind; when a parent
    // is given it still sets layout params.
    View root = inflater.inflate(R.layout.activity_lmsdetails, parent, false);
    // Attaching is done separately, after inflation, and adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmsdetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after an early break it holds the ID that was not found.
    int id;
    // Breaking out of this labelled block skips the return and reaches the error path.
    missingId: {
      // Lookups go in this order and stop at the first miss. For example, if every view up to
      // tvLMSPointExpiringDate is found but tvLMSStatus is not, id stays R.id.tvLMSStatus,
      // tvPointExpiringLabel and tvStatusLabel are never searched, and the message ends with the
      // resource name of tvLMSStatus.
      id = R.id.cvLMSDtails;
      MaterialCardView cvLMSDtails = ViewBindings.findChildViewById(rootView, id);
      if (cvLMSDtails == null) {
        break missingId;
      }

      // Held only as a View, since the class stores the AppBarBinding made from it.
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Only this wrapper reaches the constructor; the raw included view is not kept.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tvAvailablePoints;
      AppCompatTextView tvAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePoints == null) {
        break missingId;
      }

      id = R.id.tvAvailablePointsLabel;
      AppCompatTextView tvAvailablePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePointsLabel == null) {
        break missingId;
      }

      id = R.id.tvDetailsLabel;
      AppCompatTextView tvDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvEnrollDateLabel;
      AppCompatTextView tvEnrollDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollDateLabel == null) {
        break missingId;
      }

      id = R.id.tvExpiryDateLabel;
      AppCompatTextView tvExpiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateLabel == null) {
        break missingId;
      }

      id = R.id.tvLMSEnrollDate;
      AppCompatTextView tvLMSEnrollDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLMSEnrollDate == null) {
        break missingId;
      }

      id = R.id.tvLMSExpiryDate;
      AppCompatTextView tvLMSExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLMSExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvLMSPointExpiringDate;
      AppCompatTextView tvLMSPointExpiringDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLMSPointExpiringDate == null) {
        break missingId;
      }

      id = R.id.tvLMSStatus;
      AppCompatTextView tvLMSStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLMSStatus == null) {
        break missingId;
      }

      id = R.id.tvPointExpiringLabel;
      AppCompatTextView tvPointExpiringLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointExpiringLabel == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      AppCompatTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      // Reached only when every required view was found.
      return new ActivityLmsdetailsBinding((ConstraintLayout) rootView, cvLMSDtails,
          binding_layoutAppBar, tvAvailablePoints, tvAvailablePointsLabel, tvDetailsLabel,
          tvEnrollDateLabel, tvExpiryDateLabel, tvLMSEnrollDate, tvLMSExpiryDate,
          tvLMSPointExpiringDate, tvLMSStatus, tvPointExpiringLabel, tvStatusLabel);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null result keeps bind's @NonNull return value honest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
