/*
 * Binds the complaint-details layout to typed fields: an app bar, an image RecyclerView, five
 * caption TextViews and four value TextViews. Screen code creates it through inflate, which
 * inflates the layout and passes the root to bind, or calls bind on an existing root. bind
 * requires all eleven views. It resolves them in declaration order and either returns a filled
 * instance or throws a NullPointerException naming the first view it did not find.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ActivityCompainDetailsBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout must use that as its top
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding layoutAppBar;

  /**
   * The RecyclerView is only exposed here; its adapter and layout manager have to be set by the
   * code using this binding.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * The title* TextViews and tv* TextViews are distinct fields. Each title* view pairs by name
   * with a tv* view, except titleImage, whose name pairs with rvImages.
   */
  @NonNull
  public final TextView titleComplainDate;

  @NonNull
  public final TextView titleComplainDetails;

  @NonNull
  public final TextView titleComplainName;

  @NonNull
  public final TextView titleComplainType;

  @NonNull
  public final TextView titleImage;

  @NonNull
  public final TextView tvComplainDate;

  @NonNull
  public final TextView tvComplainDetails;

  @NonNull
  public final TextView tvComplainName;

  @NonNull
  public final TextView tvComplainType;

  /**
   * The constructor is private, so a binding exists only after bind has confirmed that every
   * argument is non-null.
   */
  private ActivityCompainDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView rvImages,
      @NonNull TextView titleComplainDate, @NonNull TextView titleComplainDetails,
      @NonNull TextView titleComplainName, @NonNull TextView titleComplainType,
      @NonNull TextView titleImage, @NonNull TextView tvComplainDate,
      @NonNull TextView tvComplainDetails, @NonNull TextView tvComplainName,
      @NonNull TextView tvComplainType) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.rvImages = rvImages;
    this.titleComplainDate = titleComplainDate;
    this.titleComplainDetails = titleComplainDetails;
    this.titleComplainName = titleComplainName;
    this.titleComplainType = titleComplainType;
    this.titleImage = titleImage;
    this.tvComplainDate = tvComplainDate;
    this.tvComplainDetails = tvComplainDetails;
    this.tvComplainName = tvComplainName;
    this.tvComplainType = tvComplainType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this overload leaves the view unattached and without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view; passing true would hand the
    // parent to bind instead.
    View root = inflater.inflate(R.layout.activity_compain_details, parent, false);
    // Attachment happens after inflation. parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompainDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // The first failed lookup breaks out of the labelled block, skipping construction and jumping
    // to the exception.
    missingId: {
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Presence of the include is checked before its nested binding is built, so a missing app
      // bar is reported by its own ID.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // The title lookups come before the value lookups. If titleComplainDate and tvComplainDate
      // are both missing, the message names titleComplainDate.
      id = R.id.titleComplainDate;
      TextView titleComplainDate = ViewBindings.findChildViewById(rootView, id);
      if (titleComplainDate == null) {
        break missingId;
      }

      id = R.id.titleComplainDetails;
      TextView titleComplainDetails = ViewBindings.findChildViewById(rootView, id);
      if (titleComplainDetails == null) {
        break missingId;
      }

      id = R.id.titleComplainName;
      TextView titleComplainName = ViewBindings.findChildViewById(rootView, id);
      if (titleComplainName == null) {
        break missingId;
      }

      id = R.id.titleComplainType;
      TextView titleComplainType = ViewBindings.findChildViewById(rootView, id);
      if (titleComplainType == null) {
        break missingId;
      }

      id = R.id.titleImage;
      TextView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.tvComplainDate;
      TextView tvComplainDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainDate == null) {
        break missingId;
      }

      id = R.id.tvComplainDetails;
      TextView tvComplainDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainDetails == null) {
        break missingId;
      }

      id = R.id.tvComplainName;
      TextView tvComplainName = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainName == null) {
        break missingId;
      }

      id = R.id.tvComplainType;
      TextView tvComplainType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainType == null) {
        break missingId;
      }

      // All eleven references are non-null here, and the argument order must match the
      // constructor's parameter order.
      return new ActivityCompainDetailsBinding((ConstraintLayout) rootView, binding_layoutAppBar,
          rvImages, titleComplainDate, titleComplainDetails, titleComplainName, titleComplainType,
          titleImage, tvComplainDate, tvComplainDetails, tvComplainName, tvComplainType);
    }
    // id holds the ID of the failed lookup because it was assigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
