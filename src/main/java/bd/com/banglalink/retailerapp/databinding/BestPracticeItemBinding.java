/*
 * Binds the best_practice_item layout, a MaterialCardView with a details button, an inner card
 * around an image, a circular logo image and three text views. The inflate overloads create the
 * card and delegate to bind, which finds all seven children by id and builds the binding, or
 * throws NullPointerException naming the first one missing. The binding keeps only the view
 * references, and getRoot gives back the outer card.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BestPracticeItemBinding implements ViewBinding {
  /**
   * The outer card, typed as MaterialCardView so getRoot returns it without callers having to
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final MaterialCardView cvImvBestPractice;

  @NonNull
  public final ImageView imvBestPractice;

  @NonNull
  public final CircleImageView imvLogo;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescriptions;

  @NonNull
  public final TextView tvRetailerName;

  private BestPracticeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDetails, @NonNull MaterialCardView cvImvBestPractice,
      @NonNull ImageView imvBestPractice, @NonNull CircleImageView imvLogo,
      @NonNull TextView tvDateTime, @NonNull TextView tvDescriptions,
      @NonNull TextView tvRetailerName) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.cvImvBestPractice = cvImvBestPractice;
    this.imvBestPractice = imvBestPractice;
    this.imvLogo = imvLogo;
    this.tvDateTime = tvDateTime;
    this.tvDescriptions = tvDescriptions;
    this.tvRetailerName = tvRetailerName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BestPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but the inflater never attaches it; the
    // addView below does that only when asked, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.best_practice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestPracticeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The label gives every failed lookup a single exit: break skips the constructor call and
    // falls through to the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.btnDetails;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.cvImvBestPractice;
      MaterialCardView cvImvBestPractice = ViewBindings.findChildViewById(rootView, id);
      if (cvImvBestPractice == null) {
        break missingId;
      }

      id = R.id.imvBestPractice;
      ImageView imvBestPractice = ViewBindings.findChildViewById(rootView, id);
      if (imvBestPractice == null) {
        break missingId;
      }

      id = R.id.imvLogo;
      // The generic findChildViewById is cast to CircleImageView at this assignment, so a view
      // with this id of another type fails with ClassCastException here.
      CircleImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescriptions;
      TextView tvDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptions == null) {
        break missingId;
      }

      id = R.id.tvRetailerName;
      TextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every field passed here is non-null.
      return new BestPracticeItemBinding((MaterialCardView) rootView, btnDetails,
          cvImvBestPractice, imvBestPractice, imvLogo, tvDateTime, tvDescriptions, tvRetailerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
