/*
 * Binds the views of a profile editing form: a circular profile image with a change-photo button,
 * seven text inputs and a save button. The inflate overloads create the view tree and defer to
 * bind, which finds each child by id, wraps the included app bar in an AppBarBinding, and only
 * then calls the private constructor. The result gives direct field access to each view, with
 * getRoot returning the top ConstraintLayout. If any required view is absent, bind stops at the
 * first one in its lookup order and throws a NullPointerException naming it, so the layout and the
 * fields must stay in step.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each text input appears twice: an et field for the MyEditText that holds the text and a til
 * field for the TextInputLayout around it; this class keeps both references and does not link
 * them.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePhoto;

  /**
   * A plain Button, while btnChangePhoto is a MaterialButton; bind looks each up under its own
   * type, so changing the widget class in the layout changes the type it is used as.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final MyEditText etAddress;

  @NonNull
  public final MyEditText etContactPerson;

  @NonNull
  public final MyEditText etContactPersonNo;

  @NonNull
  public final MyEditText etDob;

  @NonNull
  public final MyEditText etEmail;

  @NonNull
  public final MyEditText etItopUpNumber;

  /**
   * Found under the id et_name, not etName, so a search for the field name alone will not turn up
   * the id.
   */
  @NonNull
  public final MyEditText etName;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so that library must stay on the
   * classpath for this class to load.
   */
  @NonNull
  public final CircleImageView imvProfile;

  /**
   * Nested binding for the included app bar; its own views are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilContactPerson;

  @NonNull
  public final TextInputLayout tilContactPersonNo;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilItopUpNumber;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePhoto, @NonNull Button btnSave, @NonNull MyEditText etAddress,
      @NonNull MyEditText etContactPerson, @NonNull MyEditText etContactPersonNo,
      @NonNull MyEditText etDob, @NonNull MyEditText etEmail, @NonNull MyEditText etItopUpNumber,
      @NonNull MyEditText etName, @NonNull CircleImageView imvProfile,
      @NonNull AppBarBinding layoutAppBar, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilContactPerson, @NonNull TextInputLayout tilContactPersonNo,
      @NonNull TextInputLayout tilDob, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilItopUpNumber, @NonNull TextInputLayout tilName) {
    this.rootView = rootView;
    this.btnChangePhoto = btnChangePhoto;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etContactPerson = etContactPerson;
    this.etContactPersonNo = etContactPersonNo;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etItopUpNumber = etItopUpNumber;
    this.etName = etName;
    this.imvProfile = imvProfile;
    this.layoutAppBar = layoutAppBar;
    this.tilAddress = tilAddress;
    this.tilContactPerson = tilContactPerson;
    this.tilContactPersonNo = tilContactPersonNo;
    this.tilDob = tilDob;
    this.tilEmail = tilEmail;
    this.tilItopUpNumber = tilItopUpNumber;
    this.tilName = tilName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root view bind was given, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees a finished tree; the manual addView below is
    // the only attach, and with attachToParent true and a null parent it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind can happen after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in field order, so when several views are missing only the first checked is
    // named, starting with btnChangePhoto.
    missingId: {
      id = R.id.btnChangePhoto;
      MaterialButton btnChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoto == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddress;
      MyEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etContactPerson;
      MyEditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.etContactPersonNo;
      MyEditText etContactPersonNo = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonNo == null) {
        break missingId;
      }

      id = R.id.etDob;
      MyEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MyEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etItopUpNumber;
      MyEditText etItopUpNumber = ViewBindings.findChildViewById(rootView, id);
      if (etItopUpNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      MyEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imvProfile;
      CircleImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // Found as a plain View because the id marks an included layout, which AppBarBinding.bind
      // then wraps.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilContactPerson;
      TextInputLayout tilContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPerson == null) {
        break missingId;
      }

      id = R.id.tilContactPersonNo;
      TextInputLayout tilContactPersonNo = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPersonNo == null) {
        break missingId;
      }

      id = R.id.tilDob;
      TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
      if (tilDob == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilItopUpNumber;
      TextInputLayout tilItopUpNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilItopUpNumber == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout this cast throws ClassCastException, even
      // though every child lookup passed.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnChangePhoto, btnSave,
          etAddress, etContactPerson, etContactPersonNo, etDob, etEmail, etItopUpNumber, etName,
          imvProfile, binding_layoutAppBar, tilAddress, tilContactPerson, tilContactPersonNo, tilDob,
          tilEmail, tilItopUpNumber, tilName);
    }
    // id keeps the value set just before the null lookup that caused the break, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
