/*
 * Binds the item_kpi_target layout, rooted at a CardView that also serves as
 * cvQuickAccessDuration, to a target container, a seek bar and three text views for the KPI name,
 * target range and set target. inflate creates the tree and calls bind. bind resolves the children
 * by id in a fixed order and either returns the holder or throws, naming the first id not found.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ItemKpiTargetBinding implements ViewBinding {
  /**
   * The same card object as cvQuickAccessDuration.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvQuickAccessDuration;

  @NonNull
  public final LinearLayout layTarget;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final TextView tvTargetRange;

  @NonNull
  public final TextView tvTargetSet;

  private ItemKpiTargetBinding(@NonNull CardView rootView,
      @NonNull CardView cvQuickAccessDuration, @NonNull LinearLayout layTarget,
      @NonNull SeekBar seekBar, @NonNull TextView tvKpiName, @NonNull TextView tvTargetRange,
      @NonNull TextView tvTargetSet) {
    this.rootView = rootView;
    this.cvQuickAccessDuration = cvQuickAccessDuration;
    this.layTarget = layTarget;
    this.seekBar = seekBar;
    this.tvKpiName = tvKpiName;
    this.tvTargetRange = tvTargetRange;
    this.tvTargetSet = tvTargetSet;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpiTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by addView below, so the root returned by inflate is what gets
    // bound.
    View root = inflater.inflate(R.layout.item_kpi_target, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than searched for among children and
      // never counts as missing.
      CardView cvQuickAccessDuration = (CardView) rootView;

      id = R.id.layTarget;
      LinearLayout layTarget = ViewBindings.findChildViewById(rootView, id);
      if (layTarget == null) {
        break missingId;
      }

      // The seek bar is required like the text views; a layout lacking it fails here before
      // tvKpiName is checked.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvKpiName;
      TextView tvKpiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiName == null) {
        break missingId;
      }

      id = R.id.tvTargetRange;
      TextView tvTargetRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetRange == null) {
        break missingId;
      }

      id = R.id.tvTargetSet;
      TextView tvTargetSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSet == null) {
        break missingId;
      }

      // Built only once all five child lookups have succeeded.
      return new ItemKpiTargetBinding((CardView) rootView, cvQuickAccessDuration, layTarget,
          seekBar, tvKpiName, tvTargetRange, tvTargetSet);
    }
    // id is the id of the first lookup that returned null, e.g. the tvTargetRange entry when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
