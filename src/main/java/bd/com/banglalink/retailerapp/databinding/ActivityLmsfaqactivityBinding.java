/*
 * Holds typed references to the views of the activity_lmsfaqactivity layout: an app bar, a
 * RecyclerView and three text views. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Each inflate overload ends in bind. bind
 * looks up every child by id in alphabetical order and hands the results to the private
 * constructor. The first id it cannot find stops the lookup and is reported by name in a
 * NullPointerException, so a returned binding never has a null field.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ActivityLmsfaqactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app bar is kept as its own nested binding rather than as a plain View.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvLMSFAQS;

  @NonNull
  public final AppCompatTextView tvLMSFaqHeaderInfo;

  @NonNull
  public final AppCompatTextView tvLMSFaqHeaderLabel;

  @NonNull
  public final AppCompatTextView tvLMSFaqLabel;

  private ActivityLmsfaqactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView rvLMSFAQS,
      @NonNull AppCompatTextView tvLMSFaqHeaderInfo, @NonNull AppCompatTextView tvLMSFaqHeaderLabel,
      @NonNull AppCompatTextView tvLMSFaqLabel) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.rvLMSFAQS = rvLMSFAQS;
    this.tvLMSFaqHeaderInfo = tvLMSFaqHeaderInfo;
    this.tvLMSFaqHeaderLabel = tvLMSFaqHeaderLabel;
    this.tvLMSFaqLabel = tvLMSFaqLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmsfaqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view is returned detached and the caller
    // must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmsfaqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout parameters while
    // attaching in a separate step. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_lmsfaqactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmsfaqactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutAppBar;
      // findChildViewById is generic, so the assignment to each typed local casts the found view;
      // a view of another type throws ClassCastException here, not a missing-view error.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The included app bar view is wrapped in its own binding.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvLMSFAQS;
      RecyclerView rvLMSFAQS = ViewBindings.findChildViewById(rootView, id);
      if (rvLMSFAQS == null) {
        break missingId;
      }

      id = R.id.tvLMSFaqHeaderInfo;
      AppCompatTextView tvLMSFaqHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLMSFaqHeaderInfo == null) {
        break missingId;
      }

      id = R.id.tvLMSFaqHeaderLabel;
      AppCompatTextView tvLMSFaqHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLMSFaqHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tvLMSFaqLabel;
      AppCompatTextView tvLMSFaqLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLMSFaqLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityLmsfaqactivityBinding((ConstraintLayout) rootView, binding_layoutAppBar,
          rvLMSFAQS, tvLMSFaqHeaderInfo, tvLMSFaqHeaderLabel, tvLMSFaqLabel);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // tvLMSFaqLabel is absent, the message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
