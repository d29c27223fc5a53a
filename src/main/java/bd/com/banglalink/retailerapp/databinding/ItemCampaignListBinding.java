/*
 * Holds typed references to the views of the item_campaign_list layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind,
 * which finds each required child by ID and builds the immutable holder. bind can also be called
 * directly on a view already inflated from the same layout. The root must be a MaterialCardView
 * and every listed child must exist under it, or bind throws.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemCampaignListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final ImageView imvNotifications;

  @NonNull
  public final ConstraintLayout layFullItem;

  @NonNull
  public final TextView tvCampaignStatus;

  @NonNull
  public final TextView tvCampaignType;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescriptions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found; none of the fields
   * can be null.
   */
  private ItemCampaignListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDetails, @NonNull ImageView imvNotifications,
      @NonNull ConstraintLayout layFullItem, @NonNull TextView tvCampaignStatus,
      @NonNull TextView tvCampaignType, @NonNull TextView tvDateTime,
      @NonNull TextView tvDescriptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.imvNotifications = imvNotifications;
    this.layFullItem = layFullItem;
    this.tvCampaignStatus = tvCampaignStatus;
    this.tvCampaignType = tvCampaignType;
    this.tvDateTime = tvDateTime;
    this.tvDescriptions = tvDescriptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // still supplies layout params; the attach is done by hand below.
    View root = inflater.inflate(R.layout.item_campaign_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a search returns null and the
    // break leaves this labeled block, id still names that view; lookups run in field order and
    // stop at the first miss.
    missingId: {
      id = R.id.btnDetails;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.imvNotifications;
      ImageView imvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imvNotifications == null) {
        break missingId;
      }

      id = R.id.layFullItem;
      ConstraintLayout layFullItem = ViewBindings.findChildViewById(rootView, id);
      if (layFullItem == null) {
        break missingId;
      }

      id = R.id.tvCampaignStatus;
      TextView tvCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignStatus == null) {
        break missingId;
      }

      id = R.id.tvCampaignType;
      TextView tvCampaignType = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignType == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescriptions;
      TextView tvDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, so bind suits
      // only views whose root matches this layout.
      return new ItemCampaignListBinding((MaterialCardView) rootView, btnDetails, imvNotifications,
          layFullItem, tvCampaignStatus, tvCampaignType, tvDateTime, tvDescriptions, tvTitle);
    }
    // For example, if imvNotifications is absent, id is R.id.imvNotifications here and
    // getResourceName gives a name of the form package:id/imvNotifications for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
