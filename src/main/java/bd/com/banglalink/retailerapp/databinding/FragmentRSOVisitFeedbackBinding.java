/*
 * Holds typed references to the views of the fragment_r_s_o_visit_feedback layout, so callers do
 * not repeat id lookups. Both inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up eight child views by id, in a fixed order, and hands them with the
 * root to the private constructor. A binding therefore exists only when every view was found; the
 * first one missing ends bind with a NullPointerException naming its id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.card.MaterialCardView;

public final class FragmentRSOVisitFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cdRetailerItem;

  @NonNull
  public final LinearLayout consLayDate;

  @NonNull
  public final MyEditText etFromDate;

  @NonNull
  public final MyEditText etToDate;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivGoNew;

  @NonNull
  public final HorizontalScrollView listContainer;

  @NonNull
  public final RecyclerView recyclerViewRsoFeedback;

  @NonNull
  public final TextView tvTitle;

  private FragmentRSOVisitFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cdRetailerItem, @NonNull LinearLayout consLayDate,
      @NonNull MyEditText etFromDate, @NonNull MyEditText etToDate, @NonNull View ivGoNew,
      @NonNull HorizontalScrollView listContainer, @NonNull RecyclerView recyclerViewRsoFeedback,
      @NonNull TextView tvTitle) {
    // Only bind calls this private constructor, and only after every lookup succeeded, so no field
    // is left null.
    this.rootView = rootView;
    this.cdRetailerItem = cdRetailerItem;
    this.consLayDate = consLayDate;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.ivGoNew = ivGoNew;
    this.listContainer = listContainer;
    this.recyclerViewRsoFeedback = recyclerViewRsoFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRSOVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any container;
    // use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRSOVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_r_s_o_visit_feedback, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRSOVisitFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cdRetailerItem;
      // findChildViewById searches below the root and yields null when no view has this id, which
      // sends control to the error path.
      MaterialCardView cdRetailerItem = ViewBindings.findChildViewById(rootView, id);
      if (cdRetailerItem == null) {
        break missingId;
      }

      id = R.id.consLayDate;
      LinearLayout consLayDate = ViewBindings.findChildViewById(rootView, id);
      if (consLayDate == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      MyEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      MyEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.ivGoNew;
      View ivGoNew = ViewBindings.findChildViewById(rootView, id);
      if (ivGoNew == null) {
        break missingId;
      }

      id = R.id.listContainer;
      HorizontalScrollView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewRsoFeedback;
      RecyclerView recyclerViewRsoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRsoFeedback == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the view given to bind to
      // be a LinearLayout.
      return new FragmentRSOVisitFeedbackBinding((LinearLayout) rootView, cdRetailerItem,
          consLayDate, etFromDate, etToDate, ivGoNew, listContainer, recyclerViewRsoFeedback,
          tvTitle);
    }
    // Example: if only tvTitle is absent, id still holds R.id.tvTitle here and the message ends
    // with that resource name in package:id/tvTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
