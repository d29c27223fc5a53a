/*
 * Holds typed, final references to the views of activity_rsorating_history. These are two
 * MyEditText fields, an image button, a RecyclerView, several TextViews, two plain Views and a
 * nested app bar binding. inflate builds the tree and delegates to bind. bind resolves fourteen
 * ids in order and returns the holder only when all of them exist; otherwise it throws, naming the
 * first missing id. Several fields take camelCase names while their resource ids are snake_case,
 * which matters when reading error messages.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

public final class ActivityRsoratingHistoryBinding implements ViewBinding {
  /**
   * Root as given to bind. The constructor call there casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout consLayDate;

  /**
   * Resolved from id et_from_date, so a missing-view error reports that name, not etFromDate.
   */
  @NonNull
  public final MyEditText etFromDate;

  @NonNull
  public final MyEditText etToDate;

  /**
   * Resolved from id iv_go_new.
   */
  @NonNull
  public final AppCompatImageButton ivGoNew;

  @NonNull
  public final LinearLayout labelContainer;

  /**
   * Nested binding made from the view under R.id.layoutAppBar, not a view itself.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvRatingHistory;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRsoName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private: only bind creates instances, after every lookup has returned a view, so none of these
   * fields is null.
   */
  private ActivityRsoratingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consLayDate, @NonNull MyEditText etFromDate,
      @NonNull MyEditText etToDate, @NonNull AppCompatImageButton ivGoNew,
      @NonNull LinearLayout labelContainer, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView rvRatingHistory, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvRating, @NonNull TextView tvRsoName, @NonNull TextView tvTitle,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.consLayDate = consLayDate;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.ivGoNew = ivGoNew;
    this.labelContainer = labelContainer;
    this.layoutAppBar = layoutAppBar;
    this.rvRatingHistory = rvRatingHistory;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvRating = tvRating;
    this.tvRsoName = tvRsoName;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRsoratingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRsoratingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_rsorating_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRsoratingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break jumps to the throw, with id still holding the id whose lookup returned null.
    missingId: {
      id = R.id.consLayDate;
      LinearLayout consLayDate = ViewBindings.findChildViewById(rootView, id);
      if (consLayDate == null) {
        break missingId;
      }

      id = R.id.et_from_date;
      // The variable's type fixes the cast. A view of another class under et_from_date causes
      // ClassCastException rather than the missing-view error.
      MyEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      MyEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.iv_go_new;
      AppCompatImageButton ivGoNew = ViewBindings.findChildViewById(rootView, id);
      if (ivGoNew == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // Kept only long enough to pass to AppBarBinding.bind, which runs before the later lookups.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvRatingHistory;
      RecyclerView rvRatingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingHistory == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRsoName;
      TextView tvRsoName = ViewBindings.findChildViewById(rootView, id);
      if (tvRsoName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The field is tvTitle but the id is tv_title.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      // Plain View, so a widget of any class with this id is accepted.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must be a ConstraintLayout for
      // this cast.
      return new ActivityRsoratingHistoryBinding((ConstraintLayout) rootView, consLayDate,
          etFromDate, etToDate, ivGoNew, labelContainer, binding_layoutAppBar, rvRatingHistory,
          tvComment, tvDate, tvRating, tvRsoName, tvTitle, view1, view2);
    }
    // Example: if et_to_date is absent, id still equals R.id.et_to_date and the message ends with
    // id/et_to_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
