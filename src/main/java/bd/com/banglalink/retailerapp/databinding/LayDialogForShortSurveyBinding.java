/*
 * Binds the lay_dialog_for_short_survey layout's two AppCompatButtons, two ImageViews and one
 * TextView to typed fields. inflate creates the view tree and passes its root to bind, which looks
 * the five children up by id in declaration order. The first one missing ends the lookups, and
 * bind throws a NullPointerException naming it. If all are present, the ConstraintLayout root and
 * the five views become a new instance.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class LayDialogForShortSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNoPop;

  @NonNull
  public final AppCompatButton btnYesPop;

  @NonNull
  public final ImageView ivVariousAction;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView tvPopUpDetails;

  private LayDialogForShortSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNoPop, @NonNull AppCompatButton btnYesPop,
      @NonNull ImageView ivVariousAction, @NonNull ImageView popClose,
      @NonNull TextView tvPopUpDetails) {
    this.rootView = rootView;
    this.btnNoPop = btnNoPop;
    this.btnYesPop = btnYesPop;
    this.ivVariousAction = ivVariousAction;
    this.popClose = popClose;
    this.tvPopUpDetails = tvPopUpDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDialogForShortSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDialogForShortSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from that parent
    // while returning the root itself; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.lay_dialog_for_short_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDialogForShortSurveyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // For example, if popClose is absent, btnNoPop, btnYesPop and ivVariousAction are found, id is
    // left as R.id.popClose, tvPopUpDetails is never looked up, and the throw after the block
    // names popClose.
    missingId: {
      id = R.id.btnNoPop;
      AppCompatButton btnNoPop = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPop == null) {
        break missingId;
      }

      id = R.id.btnYesPop;
      AppCompatButton btnYesPop = ViewBindings.findChildViewById(rootView, id);
      if (btnYesPop == null) {
        break missingId;
      }

      id = R.id.ivVariousAction;
      ImageView ivVariousAction = ViewBindings.findChildViewById(rootView, id);
      if (ivVariousAction == null) {
        break missingId;
      }

      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.tvPopUpDetails;
      TextView tvPopUpDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPopUpDetails == null) {
        break missingId;
      }

      // Every field here is non-null, because each lookup above was checked before this return.
      return new LayDialogForShortSurveyBinding((ConstraintLayout) rootView, btnNoPop, btnYesPop,
          ivVariousAction, popClose, tvPopUpDetails);
    }
    // getResourceName gives the id's full package:type/entry name, which is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
