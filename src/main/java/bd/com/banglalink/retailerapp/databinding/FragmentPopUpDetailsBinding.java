/*
 * Binds the pop-up details layout, a LinearLayout root with two LinearLayout sections named
 * llNormal and llSurvey plus buttons, images and titles in paired names such as btnSubmit and
 * btnSubmit1, to typed public fields. inflate builds the tree from
 * R.layout.fragment_pop_up_details and hands it to bind, which resolves all nine ids in order. The
 * binding is built only when every view is present, so callers can use the views of both sections
 * without null checks. If any view is missing, bind throws NullPointerException naming the first
 * absent id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentPopUpDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnSubmit1;

  @NonNull
  public final ImageView imvClear;

  @NonNull
  public final ImageView imvNotifications;

  @NonNull
  public final ImageView imvNotifications1;

  /**
   * llNormal and llSurvey are bound from the ids ll_normal and ll_survey; the layout and any error
   * message use those underscored names, not the field names.
   */
  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llSurvey;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private; bind is the only caller and passes nine views it has already checked, in the same
   * order as the fields.
   */
  private FragmentPopUpDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialButton btnSubmit1,
      @NonNull ImageView imvClear, @NonNull ImageView imvNotifications,
      @NonNull ImageView imvNotifications1, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llSurvey, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmit1 = btnSubmit1;
    this.imvClear = imvClear;
    this.imvNotifications = imvNotifications;
    this.imvNotifications1 = imvNotifications1;
    this.llNormal = llNormal;
    this.llSurvey = llSurvey;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopUpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout as the returned view; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pop_up_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopUpDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine lookups run in a fixed order, and a break at any of them skips the rest, so the message
    // names only the first absent view, e.g. imvClear when both imvClear and tvTitle1 are missing.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmit1;
      MaterialButton btnSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit1 == null) {
        break missingId;
      }

      id = R.id.imvClear;
      ImageView imvClear = ViewBindings.findChildViewById(rootView, id);
      if (imvClear == null) {
        break missingId;
      }

      id = R.id.imvNotifications;
      ImageView imvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imvNotifications == null) {
        break missingId;
      }

      id = R.id.imvNotifications1;
      ImageView imvNotifications1 = ViewBindings.findChildViewById(rootView, id);
      if (imvNotifications1 == null) {
        break missingId;
      }

      // The id constant keeps the layout's underscored name, so a missing section is reported as
      // ll_normal rather than llNormal.
      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_survey;
      LinearLayout llSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llSurvey == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the LinearLayout cast throws
      // ClassCastException if the root is another type.
      return new FragmentPopUpDetailsBinding((LinearLayout) rootView, btnSubmit, btnSubmit1,
          imvClear, imvNotifications, imvNotifications1, llNormal, llSurvey, tvTitle, tvTitle1);
    }
    // getResourceName maps the saved id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
