/*
 * Maps the target_achievement_details_item layout to typed fields so callers can reach its five
 * text views without repeated lookups. The inflate methods build the view tree and pass it to
 * bind, and bind also works on a tree built elsewhere. bind finds each child by id in a fixed
 * order and stops at the first one not found, naming it in the error. When it succeeds, every
 * field is non-null.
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

public final class TargetAchievementDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not found by id. bind stores the root itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLM;

  @NonNull
  public final TextView tvLMTD;

  @NonNull
  public final TextView tvMTD;

  @NonNull
  public final TextView tvTarget;

  private TargetAchievementDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView tvDate, @NonNull TextView tvLM,
      @NonNull TextView tvLMTD, @NonNull TextView tvMTD, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.tvDate = tvDate;
    this.tvLM = tvLM;
    this.tvLMTD = tvLMTD;
    this.tvMTD = tvMTD;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetAchievementDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetAchievementDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params. Attaching
    // happens below, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.target_achievement_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetAchievementDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root also serves as labelContainer. If the layout's root is any other class, bind
      // fails here with a ClassCastException instead of the missing-view error.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLM;
      TextView tvLM = ViewBindings.findChildViewById(rootView, id);
      if (tvLM == null) {
        break missingId;
      }

      id = R.id.tvLMTD;
      TextView tvLMTD = ViewBindings.findChildViewById(rootView, id);
      if (tvLMTD == null) {
        break missingId;
      }

      id = R.id.tvMTD;
      TextView tvMTD = ViewBindings.findChildViewById(rootView, id);
      if (tvMTD == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      return new TargetAchievementDetailsItemBinding((ConstraintLayout) rootView, labelContainer,
          tvDate, tvLM, tvLMTD, tvMTD, tvTarget);
    }
    // This line is reached only through a break, so id holds the first id in lookup order that was
    // not found. For example, if tvDate is found but tvLM is not, the message names tvLM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
