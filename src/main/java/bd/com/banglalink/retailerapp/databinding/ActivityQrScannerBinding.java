/*
 * Binds the QR scanner screen, whose root RelativeLayout holds the included app bar and a
 * CodeScannerView from the code scanner library. inflate loads the layout and passes its root to
 * bind. bind finds both children by ID and throws a NullPointerException naming the first one
 * absent. Otherwise it returns an instance whose fields are all non-null.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.budiyev.android.codescanner.CodeScannerView;

public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final CodeScannerView scannerView;

  private ActivityQrScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind later casts to
    // RelativeLayout. When attachToParent is true, attaching is done separately through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though both
      // children were found.
      return new ActivityQrScannerBinding((RelativeLayout) rootView, binding_layoutAppBar,
          scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
