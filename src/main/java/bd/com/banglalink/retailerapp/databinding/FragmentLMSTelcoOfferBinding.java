/*
 * Wraps the fragment_l_m_s_telco_offer layout and exposes its two RecyclerViews as final fields.
 * The inflate overloads create the view tree from that resource and pass its root to bind. bind
 * confirms that rvOfferType and rvOffers both exist below the root before it constructs the
 * binding, and throws otherwise.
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

public final class FragmentLMSTelcoOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOfferType;

  @NonNull
  public final RecyclerView rvOffers;

  private FragmentLMSTelcoOfferBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentLMSTelcoOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLMSTelcoOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build the root's layout parameters. The tree is not
    // attached at this point, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_l_m_s_telco_offer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLMSTelcoOfferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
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

      // Both lists are confirmed non-null at this point, which matches the @NonNull fields; the
      // cast requires a ConstraintLayout root.
      return new FragmentLMSTelcoOfferBinding((ConstraintLayout) rootView, rvOfferType, rvOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
