/*
 * Wraps the fragment_in_app layout, exposing its two search text fields, two image views and a
 * contacts RecyclerView as final typed fields. Inflation goes through the three-argument inflate,
 * which hands the new tree to bind. bind resolves each child in a fixed order and either returns a
 * fully populated binding or throws naming the first id it could not find.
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

/**
 * Instances are created only by bind, so every public field is non-null once a caller holds one.
 */
public final class FragmentInAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvContactSearch;

  /**
   * The view under actvContactSearch1 is assigned to a MyEditText, so the layout must declare that
   * id with this class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final MyEditText actvContactSearch1;

  @NonNull
  public final ImageView imgCSearch;

  @NonNull
  public final ImageView imgVoiceSearch;

  @NonNull
  public final RecyclerView rvInAppContacts;

  private FragmentInAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvContactSearch,
      @NonNull MyEditText actvContactSearch1, @NonNull ImageView imgCSearch,
      @NonNull ImageView imgVoiceSearch, @NonNull RecyclerView rvInAppContacts) {
    this.rootView = rootView;
    this.actvContactSearch = actvContactSearch;
    this.actvContactSearch1 = actvContactSearch1;
    this.imgCSearch = imgCSearch;
    this.imgVoiceSearch = imgVoiceSearch;
    this.rvInAppContacts = rvInAppContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_app, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // code after the block runs only on failure. For example, if imgCSearch is absent, the two
    // later lookups are skipped and the message names imgCSearch.
    missingId: {
      id = R.id.actvContactSearch;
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

      id = R.id.rvInAppContacts;
      RecyclerView rvInAppContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvInAppContacts == null) {
        break missingId;
      }

      return new FragmentInAppBinding((LinearLayout) rootView, actvContactSearch, actvContactSearch1,
          imgCSearch, imgVoiceSearch, rvInAppContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
