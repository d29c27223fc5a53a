/*
 * Holds typed references to the views of the fragment_retailer_complain layout, including a nested
 * AppBarBinding for the app bar subtree. Both inflate methods build the tree from the layout and
 * pass its root to bind. bind looks up twenty child views by id in a fixed order and hands them to
 * the private constructor. The app bar view is wrapped by AppBarBinding.bind partway through, so
 * the finished binding exposes that nested binding rather than the raw view. bind returns only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRetailerComplainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPhoto;

  @NonNull
  public final MaterialButton btnComplainSubmit;

  /**
   * Bound to the resource id cl_LocationSection, not to an id spelled like this field, so search
   * the layout for that id when changing the view.
   */
  @NonNull
  public final ConstraintLayout clLocationSection;

  @NonNull
  public final MyEditText etDescription;

  @NonNull
  public final ConstraintLayout imageSection;

  @NonNull
  public final TextView ivBtnLocation;

  /**
   * Holds a binding built from the view found at R.id.layoutAppBar, so the app bar's own children
   * are reached through it rather than through fields of this class.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spComplaintTitle;

  @NonNull
  public final LinearLayout spComplaintTitleContainer;

  @NonNull
  public final AppCompatSpinner spComplaintType;

  @NonNull
  public final LinearLayout spComplaintTypeContainer;

  @NonNull
  public final TextView tiComplainTitle;

  @NonNull
  public final TextView tiComplainType;

  @NonNull
  public final TextView tiUpdate;

  @NonNull
  public final TextInputLayout tilDescription;

  /**
   * Bound to the resource id tv_count; lookups match by id, so renaming this field alone changes
   * nothing about which view is found.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitleLocation;

  private FragmentRetailerComplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddPhoto, @NonNull MaterialButton btnComplainSubmit,
      @NonNull ConstraintLayout clLocationSection, @NonNull MyEditText etDescription,
      @NonNull ConstraintLayout imageSection, @NonNull TextView ivBtnLocation,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSpinner spComplaintTitle, @NonNull LinearLayout spComplaintTitleContainer,
      @NonNull AppCompatSpinner spComplaintType, @NonNull LinearLayout spComplaintTypeContainer,
      @NonNull TextView tiComplainTitle, @NonNull TextView tiComplainType, @NonNull TextView tiUpdate,
      @NonNull TextInputLayout tilDescription, @NonNull TextView tvCount,
      @NonNull TextView tvLocationValue, @NonNull TextView tvSize, @NonNull TextView tvTitleLocation) {
    // Only bind calls this private constructor, and only once all twenty lookups have succeeded,
    // so every public field is set and none is null.
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnComplainSubmit = btnComplainSubmit;
    this.clLocationSection = clLocationSection;
    this.etDescription = etDescription;
    this.imageSection = imageSection;
    this.ivBtnLocation = ivBtnLocation;
    this.layoutAppBar = layoutAppBar;
    this.recyclerView = recyclerView;
    this.spComplaintTitle = spComplaintTitle;
    this.spComplaintTitleContainer = spComplaintTitleContainer;
    this.spComplaintType = spComplaintType;
    this.spComplaintTypeContainer = spComplaintTypeContainer;
    this.tiComplainTitle = tiComplainTitle;
    this.tiComplainType = tiComplainType;
    this.tiUpdate = tiUpdate;
    this.tilDescription = tilDescription;
    this.tvCount = tvCount;
    this.tvLocationValue = tvLocationValue;
    this.tvSize = tvSize;
    this.tvTitleLocation = tvTitleLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetailerComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any container;
    // prefer the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailerComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_retailer_complain, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetailerComplainBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnAddPhoto;
      // findChildViewById searches below the root and yields null when no view has this id; each
      // such null breaks to the error path with id still set.
      MaterialButton btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnComplainSubmit;
      MaterialButton btnComplainSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnComplainSubmit == null) {
        break missingId;
      }

      id = R.id.cl_LocationSection;
      ConstraintLayout clLocationSection = ViewBindings.findChildViewById(rootView, id);
      if (clLocationSection == null) {
        break missingId;
      }

      id = R.id.etDescription;
      MyEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.imageSection;
      ConstraintLayout imageSection = ViewBindings.findChildViewById(rootView, id);
      if (imageSection == null) {
        break missingId;
      }

      id = R.id.ivBtnLocation;
      TextView ivBtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLocation == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // Looked up as a plain View because only its presence matters here; its typed children come
      // from the nested bind that follows.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from this call surfaces ahead of any
      // check for recyclerView or the later ids.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spComplaintTitle;
      AppCompatSpinner spComplaintTitle = ViewBindings.findChildViewById(rootView, id);
      if (spComplaintTitle == null) {
        break missingId;
      }

      id = R.id.spComplaintTitleContainer;
      LinearLayout spComplaintTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (spComplaintTitleContainer == null) {
        break missingId;
      }

      id = R.id.spComplaintType;
      AppCompatSpinner spComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (spComplaintType == null) {
        break missingId;
      }

      id = R.id.spComplaintTypeContainer;
      LinearLayout spComplaintTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (spComplaintTypeContainer == null) {
        break missingId;
      }

      id = R.id.tiComplainTitle;
      TextView tiComplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tiComplainTitle == null) {
        break missingId;
      }

      id = R.id.tiComplainType;
      TextView tiComplainType = ViewBindings.findChildViewById(rootView, id);
      if (tiComplainType == null) {
        break missingId;
      }

      id = R.id.tiUpdate;
      TextView tiUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tiUpdate == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      // The id here is tv_count while the field is tvCount; keep the two in step with the layout
      // when editing.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      TextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitleLocation;
      TextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast requires the view given to bind to
      // be a ConstraintLayout.
      return new FragmentRetailerComplainBinding((ConstraintLayout) rootView, btnAddPhoto,
          btnComplainSubmit, clLocationSection, etDescription, imageSection, ivBtnLocation,
          binding_layoutAppBar, recyclerView, spComplaintTitle, spComplaintTitleContainer,
          spComplaintType, spComplaintTypeContainer, tiComplainTitle, tiComplainType, tiUpdate,
          tilDescription, tvCount, tvLocationValue, tvSize, tvTitleLocation);
    }
    // Example: if both tvSize and tvTitleLocation are missing, the block breaks at tvSize, so the
    // message names only tvSize and tvTitleLocation is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
