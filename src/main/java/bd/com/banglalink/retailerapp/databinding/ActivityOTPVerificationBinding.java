/*
 * Holds typed references to a code verification layout under a ConstraintLayout root: a login
 * button, an OtpEditText and four AppCompatTextViews. The inflate overloads inflate
 * activity_o_t_p_verification and pass the root to bind. bind checks the six children in order and
 * throws on the first missing one, naming its resource. getRoot returns the same root that bind
 * received.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.OtpEditText;

public final class ActivityOTPVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final OtpEditText etOTP;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvOTPDescriptions;

  @NonNull
  public final AppCompatTextView tvOTPLabel;

  @NonNull
  public final AppCompatTextView tvSendNewOTP;

  private ActivityOTPVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull OtpEditText etOTP, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvOTPDescriptions, @NonNull AppCompatTextView tvOTPLabel,
      @NonNull AppCompatTextView tvSendNewOTP) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etOTP = etOTP;
    this.tvHeader = tvHeader;
    this.tvOTPDescriptions = tvOTPDescriptions;
    this.tvOTPLabel = tvOTPLabel;
    this.tvSendNewOTP = tvSendNewOTP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOTPVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOTPVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. bind therefore receives the right view whether or not the root is attached
    // afterwards.
    View root = inflater.inflate(R.layout.activity_o_t_p_verification, parent, false);
    // Attaching by hand needs a non-null parent; passing true with null fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOTPVerificationBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // If any lookup finds nothing, the break skips the constructor, and id keeps the value set
    // just before that lookup.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etOTP;
      OtpEditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvOTPDescriptions;
      AppCompatTextView tvOTPDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPDescriptions == null) {
        break missingId;
      }

      id = R.id.tvOTPLabel;
      AppCompatTextView tvOTPLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPLabel == null) {
        break missingId;
      }

      id = R.id.tvSendNewOTP;
      AppCompatTextView tvSendNewOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNewOTP == null) {
        break missingId;
      }

      // All six views were found by this point; the cast requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityOTPVerificationBinding((ConstraintLayout) rootView, btnLogin, etOTP,
          tvHeader, tvOTPDescriptions, tvOTPLabel, tvSendNewOTP);
    }
    // For example, when tvSendNewOTP is the only missing view, every earlier lookup has passed and
    // id holds R.id.tvSendNewOTP here. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
