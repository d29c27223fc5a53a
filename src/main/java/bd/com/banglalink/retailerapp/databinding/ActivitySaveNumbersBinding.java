/*
 * Holds typed references to the three required children of activity_save_numbers: a nested app bar
 * binding, a RecyclerView and a plain View. inflate creates the root and hands it to bind. bind
 * checks the three ids in order and either returns the holder or throws, naming the first absent
 * id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ActivitySaveNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvInAppContacts;

  @NonNull
  public final View view2;

  /**
   * Private: bind calls it only after all three lookups returned a view.
   */
  private ActivitySaveNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView rvInAppContacts,
      @NonNull View view2) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.rvInAppContacts = rvInAppContacts;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_save_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveNumbersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutAppBar;
      // Looked up as plain View because it is only passed to AppBarBinding.bind. That call runs
      // before rvInAppContacts is checked.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvInAppContacts;
      RecyclerView rvInAppContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvInAppContacts == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout for this cast.
      return new ActivitySaveNumbersBinding((ConstraintLayout) rootView, binding_layoutAppBar,
          rvInAppContacts, view2);
    }
    // Example: if rvInAppContacts is absent, id still equals R.id.rvInAppContacts and the message
    // ends with id/rvInAppContacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
