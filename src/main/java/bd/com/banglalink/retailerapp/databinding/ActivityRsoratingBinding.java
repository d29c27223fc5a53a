/*
 * Holds typed, final references to the views of the activity_rsorating layout, so callers reach
 * them without repeated lookups. Both inflate overloads create the view tree and then hand its
 * root to bind. A caller can also pass an already inflated root straight to bind. bind resolves
 * nineteen ids in a fixed order. It either builds the holder through the private constructor or
 * throws on the first id it cannot find. The app bar child is kept as a nested AppBarBinding
 * rather than as a raw view.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRsoratingBinding implements ViewBinding {
  /**
   * The root that bind received. bind casts it to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MyEditText etDescription;

  /**
   * Built in bind by passing the view found under R.id.layoutAppBar to AppBarBinding.bind. It is
   * not a view itself.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final RatingBar rbBigCustomerRating;

  @NonNull
  public final RatingBar rbCustomerRating;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRsoCode;

  @NonNull
  public final AppCompatTextView tvRsoCodeTitle;

  @NonNull
  public final AppCompatTextView tvRsoName;

  @NonNull
  public final AppCompatTextView tvSRNumber;

  @NonNull
  public final AppCompatTextView tvSRNumberTitle;

  @NonNull
  public final AppCompatTextView tvTitleComment;

  @NonNull
  public final AppCompatTextView tvTitleRsoRating;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no public field is ever
   * null. Arguments arrive in field declaration order, with the root first.
   */
  private ActivityRsoratingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull Button btnSubmit,
      @NonNull MyEditText etDescription, @NonNull AppBarBinding layoutAppBar,
      @NonNull LinearLayout layoutRate, @NonNull CircleImageView profile,
      @NonNull RatingBar rbBigCustomerRating, @NonNull RatingBar rbCustomerRating,
      @NonNull TextInputLayout tilComment, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatTextView tvRating, @NonNull AppCompatTextView tvRsoCode,
      @NonNull AppCompatTextView tvRsoCodeTitle, @NonNull AppCompatTextView tvRsoName,
      @NonNull AppCompatTextView tvSRNumber, @NonNull AppCompatTextView tvSRNumberTitle,
      @NonNull AppCompatTextView tvTitleComment, @NonNull AppCompatTextView tvTitleRsoRating,
      @NonNull View view1) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.layoutAppBar = layoutAppBar;
    this.layoutRate = layoutRate;
    this.profile = profile;
    this.rbBigCustomerRating = rbBigCustomerRating;
    this.rbCustomerRating = rbCustomerRating;
    this.tilComment = tilComment;
    this.topLayout = topLayout;
    this.tvRating = tvRating;
    this.tvRsoCode = tvRsoCode;
    this.tvRsoCodeTitle = tvRsoCodeTitle;
    this.tvRsoName = tvRsoName;
    this.tvSRNumber = tvSRNumber;
    this.tvSRNumberTitle = tvSRNumberTitle;
    this.tvTitleComment = tvTitleComment;
    this.tvTitleRsoRating = tvTitleRsoRating;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root object that bind was given, not a copy or a looked-up child.
    return rootView;
  }

  @NonNull
  public static ActivityRsoratingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root element's layout params have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRsoratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, and the root is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_rsorating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so with attachToParent true the returned binding's root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRsoratingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break in this labelled block jumps past the return to the throw below. At that point id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.bottomLayout;
      // The declared variable type drives the generic cast. If the layout's view under this id is
      // another class, the assignment throws ClassCastException instead of the missing-view error.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDescription;
      MyEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // Looked up as a plain View because it is only passed on to AppBarBinding.bind, never stored
      // itself.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces before later ids are
      // checked.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.layoutRate;
      LinearLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rbBigCustomerRating;
      RatingBar rbBigCustomerRating = ViewBindings.findChildViewById(rootView, id);
      if (rbBigCustomerRating == null) {
        break missingId;
      }

      id = R.id.rbCustomerRating;
      RatingBar rbCustomerRating = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomerRating == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRsoCode;
      AppCompatTextView tvRsoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRsoCode == null) {
        break missingId;
      }

      id = R.id.tvRsoCodeTitle;
      AppCompatTextView tvRsoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRsoCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvRsoName;
      AppCompatTextView tvRsoName = ViewBindings.findChildViewById(rootView, id);
      if (tvRsoName == null) {
        break missingId;
      }

      id = R.id.tvSRNumber;
      AppCompatTextView tvSRNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSRNumber == null) {
        break missingId;
      }

      id = R.id.tvSRNumberTitle;
      AppCompatTextView tvSRNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSRNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleComment;
      AppCompatTextView tvTitleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleComment == null) {
        break missingId;
      }

      id = R.id.tvTitleRsoRating;
      AppCompatTextView tvTitleRsoRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRsoRating == null) {
        break missingId;
      }

      id = R.id.view1;
      // Typed as plain View, so a widget of any class with this id satisfies the lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast requires the root passed in
      // to be a ConstraintLayout.
      return new ActivityRsoratingBinding((ConstraintLayout) rootView, bottomLayout, btnSubmit,
          etDescription, binding_layoutAppBar, layoutRate, profile, rbBigCustomerRating,
          rbCustomerRating, tilComment, topLayout, tvRating, tvRsoCode, tvRsoCodeTitle, tvRsoName,
          tvSRNumber, tvSRNumberTitle, tvTitleComment, tvTitleRsoRating, view1);
    }
    // Example: if btnSubmit is absent, id still equals R.id.btnSubmit. getResourceName returns its
    // full name in package:type/entry form, ending in id/btnSubmit, and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
