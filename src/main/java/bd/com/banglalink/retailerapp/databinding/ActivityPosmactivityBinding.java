/*
 * Holds typed references for a POSM submission layout under a ConstraintLayout root: a submit
 * button, a Guideline, an included app bar and three title/value pairs of AppCompatTextViews.
 * Either inflate overload inflates activity_posmactivity and passes the root to bind. bind checks
 * the nine children in a fixed order and builds the binding only when every one is found. The
 * included app bar is wrapped in an AppBarBinding before the text views are checked. When a child
 * is missing, bind throws a NullPointerException naming the id of the first one absent.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ActivityPosmactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The Guideline is a ConstraintLayout helper and is bound like the others, so it too must exist
   * under this id or bind throws.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * Stores the included app bar's binding rather than its view; the app bar's own views are
   * reached through it.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  /**
   * The six text views form three title/value pairs, each title looked up just before its value,
   * so a layout missing both members of a pair reports the title.
   */
  @NonNull
  public final AppCompatTextView tvItopUpTitle;

  @NonNull
  public final AppCompatTextView tvItopUpValue;

  @NonNull
  public final AppCompatTextView tvPOSMCodeTitle;

  @NonNull
  public final AppCompatTextView tvPOSMCodeValue;

  @NonNull
  public final AppCompatTextView tvRetailerCodeTitle;

  @NonNull
  public final AppCompatTextView tvRetailerCodeValue;

  private ActivityPosmactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull Guideline guideLine, @NonNull AppBarBinding layoutAppBar,
      @NonNull AppCompatTextView tvItopUpTitle, @NonNull AppCompatTextView tvItopUpValue,
      @NonNull AppCompatTextView tvPOSMCodeTitle, @NonNull AppCompatTextView tvPOSMCodeValue,
      @NonNull AppCompatTextView tvRetailerCodeTitle,
      @NonNull AppCompatTextView tvRetailerCodeValue) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.guideLine = guideLine;
    this.layoutAppBar = layoutAppBar;
    this.tvItopUpTitle = tvItopUpTitle;
    this.tvItopUpValue = tvItopUpValue;
    this.tvPOSMCodeTitle = tvPOSMCodeTitle;
    this.tvPOSMCodeValue = tvPOSMCodeValue;
    this.tvRetailerCodeTitle = tvRetailerCodeTitle;
    this.tvRetailerCodeValue = tvRetailerCodeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosmactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root, which is what bind
    // needs. The manual addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_posmactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosmactivityBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // Only the presence of the included root is checked here, so it is kept as a plain View
      // until it is wrapped below.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // This call runs before the six text views are looked up, so an exception raised inside
      // AppBarBinding.bind leaves this method before any of their ids are checked.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tvItopUpTitle;
      AppCompatTextView tvItopUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItopUpTitle == null) {
        break missingId;
      }

      id = R.id.tvItopUpValue;
      AppCompatTextView tvItopUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItopUpValue == null) {
        break missingId;
      }

      id = R.id.tvPOSMCodeTitle;
      AppCompatTextView tvPOSMCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPOSMCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvPOSMCodeValue;
      AppCompatTextView tvPOSMCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPOSMCodeValue == null) {
        break missingId;
      }

      id = R.id.tvRetailerCodeTitle;
      AppCompatTextView tvRetailerCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvRetailerCodeValue;
      AppCompatTextView tvRetailerCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerCodeValue == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeeded; the root must be a
      // ConstraintLayout for the cast to pass.
      return new ActivityPosmactivityBinding((ConstraintLayout) rootView, btnSubmit, guideLine,
          binding_layoutAppBar, tvItopUpTitle, tvItopUpValue, tvPOSMCodeTitle, tvPOSMCodeValue,
          tvRetailerCodeTitle, tvRetailerCodeValue);
    }
    // For example, with only tvRetailerCodeValue missing, every earlier check passed and id still
    // holds R.id.tvRetailerCodeValue, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
