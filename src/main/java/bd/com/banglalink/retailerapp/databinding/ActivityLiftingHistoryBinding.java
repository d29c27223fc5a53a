/*
 * Binds the views of the activity_lifting_history layout to typed final fields: fifteen children,
 * plus the root ConstraintLayout. Both inflate overloads inflate the layout detached and pass the
 * root to bind. bind resolves each id in field order, wraps the app bar include as an
 * AppBarBinding, and builds the binding only after every lookup succeeds. The first missing id
 * ends the search and is reported by resource name in a NullPointerException.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The private constructor means bind is the sole factory, and every field is set once from its
 * results.
 */
public final class ActivityLiftingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGet;

  /**
   * etFrom and etTo are stored as plain View, so reading or changing their text needs a cast at
   * the caller.
   */
  @NonNull
  public final View etFrom;

  @NonNull
  public final View etTo;

  /**
   * A ConstraintLayout found by id inside the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final AppBarBinding layoutAppBar;

  /**
   * bind only locates the list; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvLiftingHistory;

  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextInputLayout tilTo;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * view1 and view2 are held as base View with nothing more specific required of them; they still
   * must exist, or bind fails.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityLiftingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGet, @NonNull View etFrom, @NonNull View etTo,
      @NonNull ConstraintLayout labelContainer, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView rvLiftingHistory, @NonNull TextInputLayout tilFrom,
      @NonNull TextInputLayout tilTo, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvCategoryLabel, @NonNull TextView tvDateLabel,
      @NonNull TextView tvQuantityLabel, @NonNull TextView tvTypeLabel, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.labelContainer = labelContainer;
    this.layoutAppBar = layoutAppBar;
    this.rvLiftingHistory = rvLiftingHistory;
    this.tilFrom = tilFrom;
    this.tilTo = tilTo;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvTypeLabel = tvTypeLabel;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same ConstraintLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityLiftingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, without layout params resolved from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; when attachToParent is true, parent is added to
    // below and must not be null.
    View root = inflater.inflate(R.layout.activity_lifting_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftingHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is declared outside the labeled block, after any break it names the lookup that
    // failed, which is the only one reported.
    missingId: {
      id = R.id.btnGet;
      MaterialButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.etFrom;
      View etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etTo;
      View etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Executes only after the include view was found; AppBarBinding.bind then checks the app
      // bar's own children.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvLiftingHistory;
      RecyclerView rvLiftingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvLiftingHistory == null) {
        break missingId;
      }

      id = R.id.tilFrom;
      TextInputLayout tilFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilFrom == null) {
        break missingId;
      }

      id = R.id.tilTo;
      TextInputLayout tilTo = ViewBindings.findChildViewById(rootView, id);
      if (tilTo == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      TextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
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

      // Reached only when all fifteen lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivityLiftingHistoryBinding((ConstraintLayout) rootView, btnGet, etFrom, etTo,
          labelContainer, binding_layoutAppBar, rvLiftingHistory, tilFrom, tilTo, tvAmountLabel,
          tvCategoryLabel, tvDateLabel, tvQuantityLabel, tvTypeLabel, view1, view2);
    }
    // Example: with view2 absent and everything before it present, id holds R.id.view2, and the
    // exception message ends in its full resource name, of the form package:id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
