/*
 * Inflates a bottom-sheet layout, confirms that three required child ids exist, and builds a
 * binding that keeps the FrameLayout root plus its background and close images. A missing id ends
 * the labeled block early and is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevel.gamelysdk.R;

public final class ReferralSheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bottomSheetBg;

  @NonNull
  public final AppCompatImageView closeImage;

  public ReferralSheetBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView bottomSheetBg,
      @NonNull AppCompatImageView closeImage) {
    this.rootView = rootView;
    this.bottomSheetBg = bottomSheetBg;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned root is detached and the caller attaches it.
    View root = inflater.inflate(R.layout.bottom_sheet_referral, null, false);
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    // Checks run in order bottom_sheet_bg, close_imageview, fragment_manager; for example, if only
    // the close image is missing, id holds R.id.close_imageview when the block is left.
    missingId: {
      id = R.id.bottom_sheet_bg;
      AppCompatImageView bsBg = ViewBindings.findChildViewById(root, id);
      if (bsBg == null) {
        break missingId;
      }

      id = R.id.close_imageview;
      AppCompatImageView closeImageview = ViewBindings.findChildViewById(root, id);
      if (closeImageview == null) {
        break missingId;
      }

      id = R.id.fragment_manager;
      FrameLayout fragmentManager = ViewBindings.findChildViewById(root, id);
      if (fragmentManager == null) {
        break missingId;
      }

      // Cast only after all checks pass; a root of another type throws ClassCastException here.
      FrameLayout rootView = (FrameLayout) root;

      return new ReferralSheetBinding(rootView, bsBg, closeImageview);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
