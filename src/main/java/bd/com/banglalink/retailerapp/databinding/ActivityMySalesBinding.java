/*
 * Ties the sales list layout to typed references for a label container, the app bar binding, a
 * list and two text views. The inflate overloads build the layout and pass its root to bind, which
 * finds each view in order and throws on the first one missing. getRoot returns the top-level
 * ConstraintLayout for display.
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

/**
 * Created only through bind, so all five public fields are non-null in any instance.
 */
public final class ActivityMySalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout labelContainer;

  /**
   * Holds the app bar's own binding, built during bind once the include is found.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUssdCode;

  private ActivityMySalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull TextView tvUssdCode) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.layoutAppBar = layoutAppBar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvUssdCode = tvUssdCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the layout's root is returned; attachToParent true needs a
    // non-null parent for the later addView.
    View root = inflater.inflate(R.layout.activity_my_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here, leaving id set to the missing view; if labelContainer
    // is absent, no later lookup runs.
    missingId: {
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
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUssdCode;
      TextView tvUssdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUssdCode == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException when the root is of another
      // type.
      return new ActivityMySalesBinding((ConstraintLayout) rootView, labelContainer,
          binding_layoutAppBar, recyclerView, tvTitle, tvUssdCode);
    }
    // The resource name gives the message a readable package:type/entry identifier instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
