/*
 * Wraps the rso_rating_history_item layout, whose root is a LinearLayout, and exposes five
 * TextViews for comment, date, details, rating and name. inflate creates the tree and passes it to
 * bind. bind resolves each child by id and builds the object only if all five exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class RsoRatingHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRsoName;

  /**
   * Private; bind is the single caller and supplies only non-null views.
   */
  private RsoRatingHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvDetails, @NonNull TextView tvRating,
      @NonNull TextView tvRsoName) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvRating = tvRating;
    this.tvRsoName = tvRsoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsoRatingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the row gets LayoutParams from that parent but is not
   * added, so the caller decides when it joins the hierarchy.
   */
  @NonNull
  public static RsoRatingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rso_rating_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsoRatingHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides the reported id: a row lacking both tvDate and tvRating reports tvDate, the
      // earlier lookup.
      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRsoName;
      TextView tvRsoName = ViewBindings.findChildViewById(rootView, id);
      if (tvRsoName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // follows the successful lookups.
      return new RsoRatingHistoryItemBinding((LinearLayout) rootView, tvComment, tvDate, tvDetails,
          tvRating, tvRsoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
