/*
 * Wraps the fragment_l_m_s_partner_offer layout, giving typed access to two RecyclerViews,
 * rvOfferType and rvOffers. inflate builds the tree and delegates to bind, which looks up
 * rvOfferType first and then rvOffers. If either is absent it throws a NullPointerException naming
 * that id, so no partly filled binding is returned.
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

/**
 * Its shape matches FragmentLMSTelcoOfferBinding field for field, but it inflates a different
 * layout resource, so the two are not interchangeable.
 */
public final class FragmentLMSPartnerOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOfferType;

  @NonNull
  public final RecyclerView rvOffers;

  private FragmentLMSPartnerOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOfferType, @NonNull RecyclerView rvOffers) {
    this.rootView = rootView;
    this.rvOfferType = rvOfferType;
    this.rvOffers = rvOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLMSPartnerOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller receives a detached root and must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLMSPartnerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_l_m_s_partner_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLMSPartnerOfferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order decides which id is reported: if both lists are missing, only rvOfferType is
    // named.
    missingId: {
      id = R.id.rvOfferType;
      RecyclerView rvOfferType = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferType == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      return new FragmentLMSPartnerOfferBinding((ConstraintLayout) rootView, rvOfferType, rvOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
