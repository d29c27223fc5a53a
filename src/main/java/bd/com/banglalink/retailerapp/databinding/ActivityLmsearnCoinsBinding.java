/*
 * Binds the activity_lmsearn_coins layout: an included app bar, one RecyclerView and one
 * AppCompatTextView. inflate builds the tree and passes its root to bind, which finds the three
 * IDs in order and fills a private constructor. A missing ID throws a NullPointerException naming
 * it.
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

public final class ActivityLmsearnCoinsBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind; any other root type fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the included app bar view, which is checked first in bind.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvLMSEarnCoins;

  @NonNull
  public final AppCompatTextView tvIndicationEarnCoin;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ActivityLmsearnCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView rvLMSEarnCoins,
      @NonNull AppCompatTextView tvIndicationEarnCoin) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.rvLMSEarnCoins = rvLMSEarnCoins;
    this.tvIndicationEarnCoin = tvIndicationEarnCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmsearnCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmsearnCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout's own root is returned; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_lmsearn_coins, parent, false);
    // A true flag with a null parent fails here, so callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmsearnCoinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each lookup; if layoutAppBar is absent, the search stops here and the exception
      // names layoutAppBar without checking the other two IDs.
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The included view is wrapped here, and only the wrapper is stored.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvLMSEarnCoins;
      RecyclerView rvLMSEarnCoins = ViewBindings.findChildViewById(rootView, id);
      if (rvLMSEarnCoins == null) {
        break missingId;
      }

      id = R.id.tvIndicationEarnCoin;
      AppCompatTextView tvIndicationEarnCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicationEarnCoin == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ActivityLmsearnCoinsBinding((ConstraintLayout) rootView, binding_layoutAppBar,
          rvLMSEarnCoins, tvIndicationEarnCoin);
    }
    // Converts the ID into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
