/*
 * Binds the second PDF-view layout, which pairs a PDFView with an included app bar, to typed
 * fields. The app bar subtree is found as a plain View and wrapped in its own AppBarBinding, so
 * callers reach its children through layoutAppBar rather than through this class. inflate builds
 * the tree and delegates to bind, which either returns a binding with both parts set or throws.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentPdfViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final PDFView pdfView;

  private FragmentPdfViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static FragmentPdfViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The include is looked up by the id it has in this layout and typed only as View, since its
      // contents are resolved by AppBarBinding.
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs before pdfView is looked up, so anything it throws surfaces ahead
      // of a missing pdfView, and its result is dropped if pdfView then turns out to be absent.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new FragmentPdfViewV2Binding((ConstraintLayout) rootView, binding_layoutAppBar,
          pdfView);
    }
    // id is R.id.layoutAppBar or R.id.pdfView, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
