/*
 * Holds typed references to the views of the activity_lms_partner_offer_details layout in final
 * public fields. inflate builds the view tree and passes its root to bind, which searches it for
 * each required ID in a fixed order and then calls the private constructor. The included app bar
 * becomes a nested AppBarBinding. A missing ID makes bind throw a NullPointerException carrying
 * that ID's resource name instead of returning.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityLmsPartnerOfferDetailsBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; a layout with any other root type fails that
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result must be a MaterialButton or a subclass; a different view type under btnClaim
   * fails with a ClassCastException at assignment.
   */
  @NonNull
  public final MaterialButton btnClaim;

  @NonNull
  public final AppCompatImageView imvPartnerLogo;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvOfferDetails;

  /**
   * A ConstraintLayout found among the root's descendants like any other child, separate from the
   * rootView field.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvClaimDetails;

  @NonNull
  public final TextView tvHowToAvailLabel;

  @NonNull
  public final TextView tvOfferDetails;

  @NonNull
  public final TextView tvOfferDetailsLabel;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPartnerShortDescription;

  @NonNull
  public final TextView tvReplySMSDetails;

  /**
   * Private so that bind is the only way to build an instance; every argument has already passed
   * its null check.
   */
  private ActivityLmsPartnerOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClaim, @NonNull AppCompatImageView imvPartnerLogo,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView rvOfferDetails,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvClaimDetails,
      @NonNull TextView tvHowToAvailLabel, @NonNull TextView tvOfferDetails,
      @NonNull TextView tvOfferDetailsLabel, @NonNull TextView tvPartnerName,
      @NonNull TextView tvPartnerShortDescription, @NonNull TextView tvReplySMSDetails) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.imvPartnerLogo = imvPartnerLogo;
    this.layoutAppBar = layoutAppBar;
    this.rvOfferDetails = rvOfferDetails;
    this.topContainer = topContainer;
    this.tvClaimDetails = tvClaimDetails;
    this.tvHowToAvailLabel = tvHowToAvailLabel;
    this.tvOfferDetails = tvOfferDetails;
    this.tvOfferDetailsLabel = tvOfferDetailsLabel;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerShortDescription = tvPartnerShortDescription;
    this.tvReplySMSDetails = tvReplySMSDetails;
  }

  /**
   * Exposes the root view that bind received, which a caller attaches or displays to show the
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent: no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivityLmsPartnerOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent true must also pass a non-null parent, because the parent is
   * used directly to add the root.
   */
  @NonNull
  public static ActivityLmsPartnerOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the returned view is the layout's own root, which bind
    // expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_lms_partner_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmsPartnerOfferDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so it names the missing view once control leaves the
    // block.
    int id;
    // Leaving this block early skips the return and falls through to the exception below.
    missingId: {
      // Checks stop at the first absent view. If btnClaim is missing, id stays R.id.btnClaim and
      // no later IDs are looked up, so only btnClaim is reported.
      id = R.id.btnClaim;
      MaterialButton btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.imvPartnerLogo;
      AppCompatImageView imvPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvPartnerLogo == null) {
        break missingId;
      }

      // Kept as a plain View because only the AppBarBinding built from it is stored.
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The wrapper, not the raw included view, is what the constructor receives.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvOfferDetails;
      RecyclerView rvOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferDetails == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvClaimDetails;
      TextView tvClaimDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDetails == null) {
        break missingId;
      }

      id = R.id.tvHowToAvailLabel;
      TextView tvHowToAvailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToAvailLabel == null) {
        break missingId;
      }

      id = R.id.tvOfferDetails;
      TextView tvOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvOfferDetailsLabel;
      TextView tvOfferDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvPartnerName;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tvPartnerShortDescription;
      TextView tvPartnerShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerShortDescription == null) {
        break missingId;
      }

      id = R.id.tvReplySMSDetails;
      TextView tvReplySMSDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySMSDetails == null) {
        break missingId;
      }

      // Runs only after all checks have passed.
      return new ActivityLmsPartnerOfferDetailsBinding((ConstraintLayout) rootView, btnClaim,
          imvPartnerLogo, binding_layoutAppBar, rvOfferDetails, topContainer, tvClaimDetails,
          tvHowToAvailLabel, tvOfferDetails, tvOfferDetailsLabel, tvPartnerName,
          tvPartnerShortDescription, tvReplySMSDetails);
    }
    // getResourceName returns the package:type/entry name for the ID, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise, so callers never get a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
