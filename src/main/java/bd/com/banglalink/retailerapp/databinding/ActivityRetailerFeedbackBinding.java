/*
 * Gives the feedback screen typed access to its views. inflate expands the layout, and bind then
 * finds seventeen required children under the root in a fixed order before the private constructor
 * stores them. Sixteen of these are plain views (buttons, MyEditText fields, spinners, text views
 * and containers), while the app-bar include is kept as its own AppBarBinding. Every field is
 * final and non-null once bind returns, and bind throws rather than returning a partial object
 * when any child is absent.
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

public final class ActivityRetailerFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; because it is typed as ConstraintLayout, bind
   * requires the layout root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPhoto;

  @NonNull
  public final MaterialButton btnVoiceSubmit;

  @NonNull
  public final MyEditText etDescription;

  @NonNull
  public final MyEditText etTitleV;

  @NonNull
  public final LinearLayout layConsSort;

  @NonNull
  public final LinearLayout layConsSort1;

  /**
   * A nested binding for the included app bar, not a View, so the include's children are reached
   * through its own fields.
   */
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
   * Bound from R.id.tv_count, an id spelled differently from this field, so renaming that id in
   * the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind. Arguments are positional and several neighbours
   * share a type (two buttons, two spinners, seven text views), so a swapped pair here or at the
   * call in bind would still compile.
   */
  private ActivityRetailerFeedbackBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRetailerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped; the three-argument form avoids that when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout parameters be built from it without attaching;
    // attaching is done below, and only when asked, so a true flag needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_retailer_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id pointing at the first
    // missing view and the code after the block reports it.
    missingId: {
      id = R.id.btnAddPhoto;
      // The lookup is generic and its result is cast at assignment, so a view with this id of a
      // different class fails with ClassCastException, not the missing-view error.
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
      // The include is wrapped immediately after it is found, so any exception from
      // AppBarBinding.bind propagates before recyclerView and the later views are checked.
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

      // The id here is tv_count while the field is tvCount; both names must stay in step with the
      // layout.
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout;
      // argument order must match the constructor exactly.
      return new ActivityRetailerFeedbackBinding((ConstraintLayout) rootView, btnAddPhoto,
          btnVoiceSubmit, etDescription, etTitleV, layConsSort, layConsSort1, binding_layoutAppBar,
          recyclerView, spCategory, spOperator, tiUpdate, tilDescription, tilTitle, tvCategory,
          tvCount, tvSize, tvType);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. If
    // both spOperator and tvType were missing, only spOperator would be named, because checking
    // stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
