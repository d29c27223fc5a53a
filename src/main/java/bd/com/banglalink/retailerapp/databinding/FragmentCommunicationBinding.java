/*
 * Turns an inflated fragment_communication view tree, whose root must be a LinearLayout, into an
 * object with typed fields for its search box, two images and list. Both inflate overloads inflate
 * the layout and pass the root to bind. bind checks the four required views in order and throws,
 * naming the first one absent; otherwise it builds the binding through the private constructor.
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

public final class FragmentCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvCommunicationSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvCommunicationSearch, @NonNull ImageView imgSearch,
      @NonNull ImageView imgSort, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actvCommunicationSearch = actvCommunicationSearch;
    this.imgSearch = imgSearch;
    this.imgSort = imgSort;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_communication, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the missing id in it; if imgSearch and
      // recyclerView were both absent, the message would name imgSearch.
      id = R.id.actvCommunicationSearch;
      AppCompatAutoCompleteTextView actvCommunicationSearch = ViewBindings.findChildViewById(rootView, id);
      if (actvCommunicationSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four lookups succeeded; a root of another type throws ClassCastException at this cast.
      return new FragmentCommunicationBinding((LinearLayout) rootView, actvCommunicationSearch,
          imgSearch, imgSort, recyclerView);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
