/*
 * Binds R.layout.custom_web_view, a ConstraintLayout with a copy button, a card, two TextViews, a
 * WebView and an included app bar. inflate creates the tree and hands it to bind. bind finds each
 * child by id in turn and wraps the included app bar in its own AppBarBinding. The resulting
 * object holds typed references for the caller and does not change any view.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class CustomWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final MaterialCardView layChatInfo;

  /**
   * Nested binding for the included app bar, built by AppBarBinding.bind from the view found under
   * R.id.layoutAppBar.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TextView tvRetailerCodeChat;

  @NonNull
  public final TextView tvRetailerEnter;

  @NonNull
  public final WebView webview;

  private CustomWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCopy, @NonNull MaterialCardView layChatInfo,
      @NonNull AppBarBinding layoutAppBar, @NonNull TextView tvRetailerCodeChat,
      @NonNull TextView tvRetailerEnter, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.layChatInfo = layChatInfo;
    this.layoutAppBar = layoutAppBar;
    this.tvRetailerCodeChat = tvRetailerCodeChat;
    this.tvRetailerEnter = tvRetailerEnter;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns the layout's root rather than the
    // parent, which is what bind needs. Attaching is then done by addView, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.custom_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btnCopy;
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.layChatInfo;
      MaterialCardView layChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layChatInfo == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // Kept as a plain View and handed to AppBarBinding.bind. Anything that call throws is not
      // caught here, and it surfaces before tvRetailerCodeChat, tvRetailerEnter or webview are
      // looked up.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tvRetailerCodeChat;
      TextView tvRetailerCodeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerCodeChat == null) {
        break missingId;
      }

      id = R.id.tvRetailerEnter;
      TextView tvRetailerEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerEnter == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a wrong root type shows as
      // ClassCastException rather than as a missing-view error.
      return new CustomWebViewBinding((ConstraintLayout) rootView, btnCopy, layChatInfo,
          binding_layoutAppBar, tvRetailerCodeChat, tvRetailerEnter, webview);
    }
    // Example: with btnCopy and layChatInfo present but layoutAppBar absent, id is
    // R.id.layoutAppBar, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
