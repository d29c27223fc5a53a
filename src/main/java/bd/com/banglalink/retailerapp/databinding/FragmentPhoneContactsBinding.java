/*
 * Binds the phone-contacts layout, a LinearLayout root with two search inputs, two ImageViews and
 * a RecyclerView, to typed public fields. inflate builds the tree from
 * R.layout.fragment_phone_contacts and passes it to bind, which resolves the five ids in order and
 * builds the binding only if all are present. Each lookup result is assigned to its field's
 * declared type, so the layout must use those classes for the ids or binding fails.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

public final class FragmentPhoneContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvContactSearch;

  /**
   * Declared as the app's MyEditText, so the view with id actvContactSearch1 must be of that
   * class.
   */
  @NonNull
  public final MyEditText actvContactSearch1;

  @NonNull
  public final ImageView imgCSearch;

  @NonNull
  public final ImageView imgVoiceSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPhoneContactsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvContactSearch,
      @NonNull MyEditText actvContactSearch1, @NonNull ImageView imgCSearch,
      @NonNull ImageView imgVoiceSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actvContactSearch = actvContactSearch;
    this.actvContactSearch1 = actvContactSearch1;
    this.imgCSearch = imgCSearch;
    this.imgVoiceSearch = imgVoiceSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout as the returned view; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_phone_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneContactsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actvContactSearch;
      // findChildViewById is generic and casts its result unchecked, so a view of the wrong class
      // under this id fails with ClassCastException at this assignment rather than inside the
      // lookup.
      AppCompatAutoCompleteTextView actvContactSearch = ViewBindings.findChildViewById(rootView, id);
      if (actvContactSearch == null) {
        break missingId;
      }

      id = R.id.actvContactSearch1;
      MyEditText actvContactSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (actvContactSearch1 == null) {
        break missingId;
      }

      id = R.id.imgCSearch;
      ImageView imgCSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCSearch == null) {
        break missingId;
      }

      id = R.id.imgVoiceSearch;
      ImageView imgVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceSearch == null) {
        break missingId;
      }

      // This is the last lookup; if only recyclerView is missing, the message names recyclerView,
      // and the four views found before it are dropped.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPhoneContactsBinding((LinearLayout) rootView, actvContactSearch,
          actvContactSearch1, imgCSearch, imgVoiceSearch, recyclerView);
    }
    // Reached only by a break, with id set to the first absent view, e.g. R.id.imgCSearch if that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
