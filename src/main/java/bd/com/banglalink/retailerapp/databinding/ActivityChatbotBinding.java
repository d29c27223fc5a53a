/*
 * Holds typed references to the views of the chatbot layout: a copy button, an info card, texts, a
 * WebView and a nested app bar binding. The inflate methods inflate the layout and delegate to
 * bind. bind finds six required children in order and either returns a populated instance or
 * throws, naming the first one it failed to find.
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

public final class ActivityChatbotBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout because bind casts the inflated root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final MaterialCardView layChatInfo;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TextView tvRetailerCodeChat;

  @NonNull
  public final TextView tvRetailerEnter;

  /**
   * This is a direct reference to the layout's WebView. Loading content into it is left to the
   * code that uses this binding.
   */
  @NonNull
  public final WebView webview;

  private ActivityChatbotBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which is what
    // bind expects to search.
    View root = inflater.inflate(R.layout.activity_chatbot, parent, false);
    // Any attachment is done by hand after inflation. With attachToParent true, a null parent
    // makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatbotBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // The labelled block is left by break as soon as a lookup returns null. Falling out of it
    // leads to the exception below, while success returns from inside it.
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
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // AppBarBinding.bind is given the found include root, so the app bar's inner views are
      // resolved against that subtree rather than the whole screen.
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

      // Reached only when all six lookups returned non-null views. A root that is not a
      // ConstraintLayout fails the cast here.
      return new ActivityChatbotBinding((ConstraintLayout) rootView, btnCopy, layChatInfo,
          binding_layoutAppBar, tvRetailerCodeChat, tvRetailerEnter, webview);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
