/*
 * Wraps the lms_terms_conditions_item layout, a MaterialCardView root with a title and a
 * description text. bind resolves both texts before it builds the object, and both inflate methods
 * pass through bind.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class LmsTermsConditionsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvTCDescription;

  @NonNull
  public final AppCompatTextView tvTCTitle;

  /**
   * Both texts are AppCompatTextView, so the lookups in bind are typed to that class.
   */
  private LmsTermsConditionsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvTCDescription, @NonNull AppCompatTextView tvTCTitle) {
    this.rootView = rootView;
    this.tvTCDescription = tvTCDescription;
    this.tvTCTitle = tvTCTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LmsTermsConditionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmsTermsConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself for bind to cast. The attach step, if asked for,
    // follows with addView.
    View root = inflater.inflate(R.layout.lms_terms_conditions_item, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmsTermsConditionsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The description is searched before the title, so if both are missing the error names
    // tvTCDescription.
    missingId: {
      id = R.id.tvTCDescription;
      AppCompatTextView tvTCDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTCDescription == null) {
        break missingId;
      }

      id = R.id.tvTCTitle;
      AppCompatTextView tvTCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTCTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView.
      return new LmsTermsConditionsItemBinding((MaterialCardView) rootView, tvTCDescription,
          tvTCTitle);
    }
    // The missing id becomes its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
