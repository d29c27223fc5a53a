/*
 * Binds the activity_voice_of_retailers layout and its included app bar. The layout holds two
 * MyEditText views, two AppCompatSpinner views, two MaterialButton views, a RecyclerView, two
 * LinearLayout containers and seven TextView fields. inflate builds the tree and calls bind, which
 * checks all seventeen child ids one by one, wraps the app bar in an AppBarBinding, and passes the
 * lot to the private constructor. If any id is absent, bind throws a NullPointerException naming
 * the first one it missed, so every field of a returned instance is non-null.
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

public final class ActivityVoiceOfRetailersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPhoto;

  @NonNull
  public final MaterialButton btnVoiceSubmit;

  /**
   * Looked up as MyEditText, so the view under etDescription must be that class or a subclass, or
   * the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final MyEditText etDescription;

  @NonNull
  public final MyEditText etTitleV;

  @NonNull
  public final LinearLayout layConsSort;

  @NonNull
  public final LinearLayout layConsSort1;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spCategory;

  @NonNull
  public final AppCompatSpinner spOperator;

  @NonNull
  public final TextView tiUpdate;

  @NonNull
  public final TextView tilDescription;

  @NonNull
  public final TextView tilTitle;

  @NonNull
  public final TextView tvCategory;

  /**
   * Bound from id tv_count, the only id here that differs from its field name; renaming the layout
   * id means changing the lookup in bind, not this field.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind creates instances; argument order must match the call at the end of
   * bind, where layoutAppBar receives the wrapped AppBarBinding rather than the found view.
   */
  private ActivityVoiceOfRetailersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddPhoto, @NonNull MaterialButton btnVoiceSubmit,
      @NonNull MyEditText etDescription, @NonNull MyEditText etTitleV,
      @NonNull LinearLayout layConsSort, @NonNull LinearLayout layConsSort1,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSpinner spCategory, @NonNull AppCompatSpinner spOperator,
      @NonNull TextView tiUpdate, @NonNull TextView tilDescription, @NonNull TextView tilTitle,
      @NonNull TextView tvCategory, @NonNull TextView tvCount, @NonNull TextView tvSize,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnVoiceSubmit = btnVoiceSubmit;
    this.etDescription = etDescription;
    this.etTitleV = etTitleV;
    this.layConsSort = layConsSort;
    this.layConsSort1 = layConsSort1;
    this.layoutAppBar = layoutAppBar;
    this.recyclerView = recyclerView;
    this.spCategory = spCategory;
    this.spOperator = spOperator;
    this.tiUpdate = tiUpdate;
    this.tilDescription = tilDescription;
    this.tilTitle = tilTitle;
    this.tvCategory = tvCategory;
    this.tvCount = tvCount;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceOfRetailersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceOfRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind instead of the parent;
    // passing parent only gives the root matching layout parameters. attachToParent true requires
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_voice_of_retailers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceOfRetailersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the written order, so if both spinners were missing, only spCategory would be
    // named in the error.
    missingId: {
      id = R.id.btnAddPhoto;
      MaterialButton btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnVoiceSubmit;
      MaterialButton btnVoiceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceSubmit == null) {
        break missingId;
      }

      id = R.id.etDescription;
      MyEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTitleV;
      MyEditText etTitleV = ViewBindings.findChildViewById(rootView, id);
      if (etTitleV == null) {
        break missingId;
      }

      id = R.id.layConsSort;
      LinearLayout layConsSort = ViewBindings.findChildViewById(rootView, id);
      if (layConsSort == null) {
        break missingId;
      }

      id = R.id.layConsSort1;
      LinearLayout layConsSort1 = ViewBindings.findChildViewById(rootView, id);
      if (layConsSort1 == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The app bar view is handed to AppBarBinding.bind, which binds the included layout's own
      // children; the nested binding, not the view, is stored.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spCategory;
      AppCompatSpinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.spOperator;
      AppCompatSpinner spOperator = ViewBindings.findChildViewById(rootView, id);
      if (spOperator == null) {
        break missingId;
      }

      id = R.id.tiUpdate;
      TextView tiUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tiUpdate == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextView tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextView tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The error for a missing view here would name tv_count, not tvCount, since the message
      // comes from the resource name.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another type throws
      // ClassCastException even after all seventeen lookups succeed.
      return new ActivityVoiceOfRetailersBinding((ConstraintLayout) rootView, btnAddPhoto,
          btnVoiceSubmit, etDescription, etTitleV, layConsSort, layConsSort1, binding_layoutAppBar,
          recyclerView, spCategory, spOperator, tiUpdate, tilDescription, tilTitle, tvCategory,
          tvCount, tvSize, tvType);
    }
    // getResourceName gives package:type/entry, so a missing btnVoiceSubmit produces a message
    // ending in id/btnVoiceSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
