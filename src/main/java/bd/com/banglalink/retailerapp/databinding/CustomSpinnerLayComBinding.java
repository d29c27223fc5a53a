/*
 * Gives typed access to R.layout.custom_spinner_lay_com, a layout made of one TextView. The
 * inflate overloads build the view and hand it to bind, which null-checks the view and casts it,
 * so a root of any other type fails with ClassCastException.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.banglalink.retailerapp.R;

public final class CustomSpinnerLayComBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the root view again under a second name, since there is no child to look up.
   */
  @NonNull
  public final TextView text1;

  private CustomSpinnerLayComBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerLayComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerLayComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns the TextView itself rather than
    // the parent. The parent then only lends its layout params.
    View root = inflater.inflate(R.layout.custom_spinner_lay_com, parent, false);
    // addView is called on parent directly, so a true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerLayComBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;
    return new CustomSpinnerLayComBinding((TextView) rootView, text1);
  }
}
