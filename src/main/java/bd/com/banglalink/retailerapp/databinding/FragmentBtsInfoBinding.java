/*
 * Binds the BTS info layout, a FrameLayout holding five TextViews, to typed fields. inflate builds
 * the view tree and passes its root to bind. bind looks each TextView up by id in a fixed order
 * and constructs the binding only once all five are found. The first missing id ends the search
 * and becomes the message of a NullPointerException.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class FragmentBtsInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBtsCode;

  @NonNull
  public final TextView tvBtsLocation;

  @NonNull
  public final TextView tvBtsSran;

  @NonNull
  public final TextView tvBtsTechType;

  @NonNull
  public final TextView tvBtsType;

  private FragmentBtsInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBtsCode,
      @NonNull TextView tvBtsLocation, @NonNull TextView tvBtsSran,
      @NonNull TextView tvBtsTechType, @NonNull TextView tvBtsType) {
    this.rootView = rootView;
    this.tvBtsCode = tvBtsCode;
    this.tvBtsLocation = tvBtsLocation;
    this.tvBtsSran = tvBtsSran;
    this.tvBtsTechType = tvBtsTechType;
    this.tvBtsType = tvBtsType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the inflated FrameLayout rather than the parent,
    // while a parent, if given, still supplies layout parameters. addView below does the
    // attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bts_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      // Lookups run in the order code, location, sran, tech type, type. If two views are absent,
      // only the first of them in this order is reported.
      TextView tvBtsCode = ViewBindings.findChildViewById(rootView, R.id.tv_bts_code);
      if (tvBtsCode == null) {
        id = R.id.tv_bts_code;
        break missingId;
      }

      TextView tvBtsLocation = ViewBindings.findChildViewById(rootView, R.id.tv_bts_location);
      if (tvBtsLocation == null) {
        id = R.id.tv_bts_location;
        break missingId;
      }

      TextView tvBtsSran = ViewBindings.findChildViewById(rootView, R.id.tv_bts_sran);
      if (tvBtsSran == null) {
        id = R.id.tv_bts_sran;
        break missingId;
      }

      TextView tvBtsTechType = ViewBindings.findChildViewById(rootView, R.id.tv_bts_tech_type);
      if (tvBtsTechType == null) {
        id = R.id.tv_bts_tech_type;
        break missingId;
      }

      TextView tvBtsType = ViewBindings.findChildViewById(rootView, R.id.tv_bts_type);
      if (tvBtsType == null) {
        id = R.id.tv_bts_type;
        break missingId;
      }

      // The cast needs the root passed to bind to be a FrameLayout; otherwise a ClassCastException
      // is thrown after every lookup has succeeded.
      return new FragmentBtsInfoBinding((FrameLayout) rootView, tvBtsCode, tvBtsLocation, tvBtsSran,
          tvBtsTechType, tvBtsType);
    }
    // getResourceName yields a package:type/entry name, so a missing tv_bts_sran is reported with
    // a message ending in id/tv_bts_sran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
