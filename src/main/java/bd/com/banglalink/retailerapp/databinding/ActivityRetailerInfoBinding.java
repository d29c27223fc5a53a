/*
 * Gives the retailer-info screen typed access to a circular profile image, a nested profile
 * section, a rating bar and seven text views. inflate expands the layout and passes it to bind,
 * which looks up each child under the root in declaration order. bind calls the private
 * constructor only when all ten are found; otherwise it throws a NullPointerException naming the
 * first missing id. Unlike its sibling screens here, this layout has no app-bar include, so no
 * nested binding is built.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRetailerInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its ConstraintLayout type means bind casts whatever root it
   * receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView profile;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView even though both share a
   * type; only constructor position tells them apart.
   */
  @NonNull
  public final ConstraintLayout profileSection;

  @NonNull
  public final RatingBar rbCustomerRating;

  @NonNull
  public final TextView tvContactPersonName;

  @NonNull
  public final TextView tvItopUpNumber;

  @NonNull
  public final TextView tvRetailerAddress;

  @NonNull
  public final TextView tvRetailerCode;

  @NonNull
  public final TextView tvRetailerName;

  @NonNull
  public final TextView tvRetailerType;

  @NonNull
  public final TextView tvServicePoint;

  /**
   * Private, so bind is the only way to build an instance; seven adjacent TextView parameters mean
   * a swapped argument would compile unnoticed.
   */
  private ActivityRetailerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView profile, @NonNull ConstraintLayout profileSection,
      @NonNull RatingBar rbCustomerRating, @NonNull TextView tvContactPersonName,
      @NonNull TextView tvItopUpNumber, @NonNull TextView tvRetailerAddress,
      @NonNull TextView tvRetailerCode, @NonNull TextView tvRetailerName,
      @NonNull TextView tvRetailerType, @NonNull TextView tvServicePoint) {
    this.rootView = rootView;
    this.profile = profile;
    this.profileSection = profileSection;
    this.rbCustomerRating = rbCustomerRating;
    this.tvContactPersonName = tvContactPersonName;
    this.tvItopUpNumber = tvItopUpNumber;
    this.tvRetailerAddress = tvRetailerAddress;
    this.tvRetailerCode = tvRetailerCode;
    this.tvRetailerName = tvRetailerName;
    this.tvRetailerType = tvRetailerType;
    this.tvServicePoint = tvServicePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be resolved and are ignored by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, but parent still supplies layout parameters; the
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_retailer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it at the first view not found, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.profile;
      // The generic lookup's result is cast on assignment, so if this id belonged to a view of
      // another class the failure would be a ClassCastException here.
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileSection;
      ConstraintLayout profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = R.id.rbCustomerRating;
      RatingBar rbCustomerRating = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomerRating == null) {
        break missingId;
      }

      id = R.id.tvContactPersonName;
      TextView tvContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonName == null) {
        break missingId;
      }

      id = R.id.tvItopUpNumber;
      TextView tvItopUpNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItopUpNumber == null) {
        break missingId;
      }

      id = R.id.tvRetailerAddress;
      TextView tvRetailerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerAddress == null) {
        break missingId;
      }

      id = R.id.tvRetailerCode;
      TextView tvRetailerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerCode == null) {
        break missingId;
      }

      id = R.id.tvRetailerName;
      TextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      id = R.id.tvRetailerType;
      TextView tvRetailerType = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerType == null) {
        break missingId;
      }

      id = R.id.tvServicePoint;
      TextView tvServicePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePoint == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new ActivityRetailerInfoBinding((ConstraintLayout) rootView, profile, profileSection,
          rbCustomerRating, tvContactPersonName, tvItopUpNumber, tvRetailerAddress, tvRetailerCode,
          tvRetailerName, tvRetailerType, tvServicePoint);
    }
    // For example, a layout with every view except tvRetailerType reaches this point with id equal
    // to R.id.tvRetailerType, and the message carries that id's resource name, such as
    // <package>:id/tvRetailerType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
