/*
 * Maps the target_vs_achievement_item layout, whose root is a MaterialCardView, to typed fields: a
 * divider, a label container, two progress bars and eight text views. The inflate methods build
 * the tree and pass it to bind, and bind can also be called on a tree that already exists. bind
 * looks up all eleven children by id, in the same order as the fields, and stops at the first one
 * that is absent, reporting its resource name. Here labelContainer is a separate child found by
 * id, not the root itself as in TodaysSalesMemoItemBinding.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class TargetVsAchievementItemBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot, whose return type is narrowed to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final ProgressBar pbAchievement;

  @NonNull
  public final ProgressBar pbTarget;

  @NonNull
  public final AppCompatTextView tvAchievement;

  @NonNull
  public final AppCompatTextView tvAchievementAmount;

  @NonNull
  public final AppCompatTextView tvCurrentRate;

  @NonNull
  public final AppCompatTextView tvRequiredRate;

  @NonNull
  public final AppCompatTextView tvTarget;

  @NonNull
  public final AppCompatTextView tvTargetAmount;

  @NonNull
  public final TextView tvTitle;

  private TargetVsAchievementItemBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
      @NonNull ConstraintLayout labelContainer, @NonNull ProgressBar pbAchievement,
      @NonNull ProgressBar pbTarget, @NonNull AppCompatTextView tvAchievement,
      @NonNull AppCompatTextView tvAchievementAmount, @NonNull AppCompatTextView tvCurrentRate,
      @NonNull AppCompatTextView tvRequiredRate, @NonNull AppCompatTextView tvTarget,
      @NonNull AppCompatTextView tvTargetAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelContainer = labelContainer;
    this.pbAchievement = pbAchievement;
    this.pbTarget = pbTarget;
    this.tvAchievement = tvAchievement;
    this.tvAchievementAmount = tvAchievementAmount;
    this.tvCurrentRate = tvCurrentRate;
    this.tvRequiredRate = tvRequiredRate;
    this.tvTarget = tvTarget;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetVsAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetVsAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only for layout params.
    View root = inflater.inflate(R.layout.target_vs_achievement_item, parent, false);
    if (attachToParent) {
      // Adds the root to the parent. If parent is null while attachToParent is true, this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetVsAchievementItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the local variable's type. A view
      // of the wrong class throws ClassCastException here instead of breaking out of the block.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.pbAchievement;
      ProgressBar pbAchievement = ViewBindings.findChildViewById(rootView, id);
      if (pbAchievement == null) {
        break missingId;
      }

      id = R.id.pbTarget;
      ProgressBar pbTarget = ViewBindings.findChildViewById(rootView, id);
      if (pbTarget == null) {
        break missingId;
      }

      id = R.id.tvAchievement;
      AppCompatTextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tvAchievementAmount;
      AppCompatTextView tvAchievementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrentRate;
      AppCompatTextView tvCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRate == null) {
        break missingId;
      }

      id = R.id.tvRequiredRate;
      AppCompatTextView tvRequiredRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredRate == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      AppCompatTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTargetAmount;
      AppCompatTextView tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. The root cast fails with a
      // ClassCastException if the layout's root is not a MaterialCardView.
      return new TargetVsAchievementItemBinding((MaterialCardView) rootView, divider, labelContainer,
          pbAchievement, pbTarget, tvAchievement, tvAchievementAmount, tvCurrentRate,
          tvRequiredRate, tvTarget, tvTargetAmount, tvTitle);
    }
    // id still holds the failed lookup. For example, if every view through pbTarget is found but
    // tvAchievement is missing, getResourceName gives tvAchievement's name in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
