/*
 * Binds the add_best_practice_image_item_cross layout, a LinearLayout holding two ImageViews, to
 * typed fields. Callers either inflate the layout through one of the inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up each child by id
 * and either returns a binding holding them all or throws, naming the first id it could not find.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class AddBestPracticeImageItemCrossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBestPractice;

  @NonNull
  public final ImageView imvBestPracticecross;

  private AddBestPracticeImageItemCrossBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBestPractice, @NonNull ImageView imvBestPracticecross) {
    this.rootView = rootView;
    this.imvBestPractice = imvBestPractice;
    this.imvBestPracticecross = imvBestPracticecross;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBestPracticeImageItemCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBestPracticeImageItemCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_best_practice_image_item_cross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBestPracticeImageItemCrossBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when both ids are missing the exception names
    // imvBestPractice, the first one checked.
    missingId: {
      id = R.id.imvBestPractice;
      ImageView imvBestPractice = ViewBindings.findChildViewById(rootView, id);
      if (imvBestPractice == null) {
        break missingId;
      }

      id = R.id.imvBestPracticecross;
      ImageView imvBestPracticecross = ViewBindings.findChildViewById(rootView, id);
      if (imvBestPracticecross == null) {
        break missingId;
      }

      return new AddBestPracticeImageItemCrossBinding((LinearLayout) rootView, imvBestPractice,
          imvBestPracticecross);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
