/*
 * Holds typed references to the views of a one-time-code entry layout under a ConstraintLayout
 * root: a button, an OtpEditText, four AppCompatTextViews and a TextView. Either inflate overload
 * inflates activity_o_t_p2 and hands the result to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up the seven children in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Otherwise it casts the root and
 * builds the binding from the views it found.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.OtpEditText;

public final class ActivityOTP2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext2;

  /**
   * Typed as the app's own OtpEditText. findChildViewById returns a generic type, so the
   * assignment in bind casts to this class, and a view of another class with this id fails with
   * ClassCastException rather than null.
   */
  @NonNull
  public final OtpEditText etOTP2;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvOTPDescriptions;

  @NonNull
  public final AppCompatTextView tvOTPLabel;

  @NonNull
  public final AppCompatTextView tvSendNewOTP2;

  @NonNull
  public final TextView tvVersionInfo;

  private ActivityOTP2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext2,
      @NonNull OtpEditText etOTP2, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvOTPDescriptions, @NonNull AppCompatTextView tvOTPLabel,
      @NonNull AppCompatTextView tvSendNewOTP2, @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.btnNext2 = btnNext2;
    this.etOTP2 = etOTP2;
    this.tvHeader = tvHeader;
    this.tvOTPDescriptions = tvOTPDescriptions;
    this.tvOTPLabel = tvOTPLabel;
    this.tvSendNewOTP2 = tvSendNewOTP2;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOTP2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOTP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately below, so passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_o_t_p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOTP2Binding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before it runs, so when several views are missing the exception names
    // the earliest in this order. For example, with both tvHeader and tvVersionInfo absent, id
    // still holds R.id.tvHeader at the break.
    missingId: {
      id = R.id.btnNext2;
      Button btnNext2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext2 == null) {
        break missingId;
      }

      id = R.id.etOTP2;
      OtpEditText etOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP2 == null) {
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

      id = R.id.tvSendNewOTP2;
      AppCompatTextView tvSendNewOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNewOTP2 == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded; the cast assumes the layout's
      // root is a ConstraintLayout.
      return new ActivityOTP2Binding((ConstraintLayout) rootView, btnNext2, etOTP2, tvHeader,
          tvOTPDescriptions, tvOTPLabel, tvSendNewOTP2, tvVersionInfo);
    }
    // getResourceName expands the remembered int id into its full resource name, so the message is
    // readable without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
