/*
 * Wraps the fragment_memo_history layout and its ten required children: an
 * AppCompatAutoCompleteTextView, a TextInputLayout, a ConstraintLayout named labelContainer, a
 * RecyclerView, four TextViews and two plain Views. bind looks them up one by one under the root
 * in a fixed order, and the constructor receives them all at once, so a binding either has every
 * field set or is never created. Callers either use an inflate overload or bind an existing tree.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMemoHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvProductType;

  /**
   * labelContainer is exposed even though the label TextViews have their own fields. The lookup
   * searches all descendants, so the labels are found whether or not they sit inside it.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final RecyclerView rvMemoHistory;

  @NonNull
  public final TextInputLayout tilProductType;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvProductNameLabel;

  @NonNull
  public final TextView tvQuantityLabel;

  /**
   * view1 and view2 are bound as plain View, so any class declared for them in the layout is
   * accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentMemoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvProductType,
      @NonNull ConstraintLayout labelContainer, @NonNull RecyclerView rvMemoHistory,
      @NonNull TextInputLayout tilProductType, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvDateLabel, @NonNull TextView tvProductNameLabel,
      @NonNull TextView tvQuantityLabel, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.actvProductType = actvProductType;
    this.labelContainer = labelContainer;
    this.rvMemoHistory = rvMemoHistory;
    this.tilProductType = tilProductType;
    this.tvAmountLabel = tvAmountLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvProductNameLabel = tvProductNameLabel;
    this.tvQuantityLabel = tvQuantityLabel;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterward keeps the returned View equal to the layout's
    // root, which bind casts to ConstraintLayout; attaching during inflation would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_memo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemoHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow a fixed order, and a break leaves id at the first missing child. For example,
    // with tvDateLabel absent, the lookups after it never run and the exception names tvDateLabel.
    missingId: {
      id = R.id.actvProductType;
      AppCompatAutoCompleteTextView actvProductType = ViewBindings.findChildViewById(rootView, id);
      if (actvProductType == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.rvMemoHistory;
      RecyclerView rvMemoHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMemoHistory == null) {
        break missingId;
      }

      id = R.id.tilProductType;
      TextInputLayout tilProductType = ViewBindings.findChildViewById(rootView, id);
      if (tilProductType == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvProductNameLabel;
      TextView tvProductNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Ten children plus the root go to the constructor in the order it declares them. Swapping
      // arguments of the same type, such as the four TextViews, would still compile but would put
      // views in the wrong fields.
      return new FragmentMemoHistoryBinding((ConstraintLayout) rootView, actvProductType,
          labelContainer, rvMemoHistory, tilProductType, tvAmountLabel, tvDateLabel,
          tvProductNameLabel, tvQuantityLabel, view1, view2);
    }
    // The id is mapped back to its resource name, so the error shows the entry name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
