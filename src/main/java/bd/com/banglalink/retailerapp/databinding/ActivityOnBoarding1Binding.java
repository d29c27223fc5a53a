/*
 * Holds typed references to an onboarding layout under a ConstraintLayout root: a login
 * MaterialButton, a ViewPager image slider, a logo image, a language SwitchCompat and three text
 * views. Either inflate overload inflates activity_on_boarding1 and passes its root to bind. bind
 * checks the seven children in declaration order and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityOnBoarding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Typed as the androidx.viewpager ViewPager, not ViewPager2. The assignment in bind casts to
   * this class, so a different pager class under this id fails with ClassCastException.
   */
  @NonNull
  public final ViewPager imageSliderViewOB;

  @NonNull
  public final ImageView imvLogo;

  /**
   * A SwitchCompat from AppCompat; a plain platform Switch under this id would fail the same cast.
   */
  @NonNull
  public final SwitchCompat switchLanguage;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsConditions;

  private ActivityOnBoarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull ViewPager imageSliderViewOB,
      @NonNull ImageView imvLogo, @NonNull SwitchCompat switchLanguage, @NonNull TextView tvAnd,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imageSliderViewOB = imageSliderViewOB;
    this.imvLogo = imvLogo;
    this.switchLanguage = switchLanguage;
    this.tvAnd = tvAnd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root and not the parent,
    // and bind gets the view it expects. Adding to the parent happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_boarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoarding1Binding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // The order of the checks decides which id is reported. With imvLogo and tvAnd both missing,
    // id holds R.id.imvLogo when the break fires.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imageSliderViewOB;
      ViewPager imageSliderViewOB = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderViewOB == null) {
        break missingId;
      }

      id = R.id.imvLogo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.switchLanguage;
      SwitchCompat switchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguage == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // This line runs only after all seven lookups returned views; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityOnBoarding1Binding((ConstraintLayout) rootView, btnLogin,
          imageSliderViewOB, imvLogo, switchLanguage, tvAnd, tvPrivacyPolicy, tvTermsConditions);
    }
    // id here is the one whose lookup returned null; getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
