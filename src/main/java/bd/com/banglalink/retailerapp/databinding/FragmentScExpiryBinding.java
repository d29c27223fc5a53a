/*
 * Holds direct references to the views of the fragment_sc_expiry layout, so callers avoid repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each of the six required children in field order and throws on the first one it cannot find.
 * The constructor runs only once all six are found, so every field of a returned binding points
 * into the same tree that getRoot returns.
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

public final class FragmentScExpiryBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to ConstraintLayout, so a layout with any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final RecyclerView rvSCExpiry;

  @NonNull
  public final TextView tvExpiryDateLabel;

  @NonNull
  public final TextView tvProductCodeLabel;

  @NonNull
  public final TextView tvSerialLabel;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, after each child view has been found non-null.
   */
  private FragmentScExpiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull RecyclerView rvSCExpiry,
      @NonNull TextView tvExpiryDateLabel, @NonNull TextView tvProductCodeLabel,
      @NonNull TextView tvSerialLabel, @NonNull View view2) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.rvSCExpiry = rvSCExpiry;
    this.tvExpiryDateLabel = tvExpiryDateLabel;
    this.tvProductCodeLabel = tvProductCodeLabel;
    this.tvSerialLabel = tvSerialLabel;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. The false keeps
    // the view detached, and attaching happens separately below, so attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_sc_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScExpiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first missing
    // view. For example, if labelContainer is found but rvSCExpiry is not, the message names
    // rvSCExpiry and the later four ids are never searched.
    missingId: {
      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.rvSCExpiry;
      RecyclerView rvSCExpiry = ViewBindings.findChildViewById(rootView, id);
      if (rvSCExpiry == null) {
        break missingId;
      }

      id = R.id.tvExpiryDateLabel;
      TextView tvExpiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateLabel == null) {
        break missingId;
      }

      id = R.id.tvProductCodeLabel;
      TextView tvProductCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvSerialLabel;
      TextView tvSerialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialLabel == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentScExpiryBinding((ConstraintLayout) rootView, labelContainer, rvSCExpiry,
          tvExpiryDateLabel, tvProductCodeLabel, tvSerialLabel, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
