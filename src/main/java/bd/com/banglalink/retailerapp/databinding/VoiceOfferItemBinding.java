/*
 * Maps the voice_offer_item layout to typed fields: an amount button, four text views for
 * commission, talk time, title and validity, and a divider view. The inflate methods build the
 * tree and pass it to bind, and bind can also wrap an existing tree. bind looks up each child by
 * id and stops at the first one that is missing. The root itself is stored as labelContainer, so
 * that field and getRoot return the same object.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;

public final class VoiceOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAmount;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final View viewDiv;

  private VoiceOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAmount, @NonNull ConstraintLayout labelContainer,
      @NonNull TextView tvCommission, @NonNull TextView tvTalkTime, @NonNull TextView tvTitle,
      @NonNull TextView tvValidity, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.btnAmount = btnAmount;
    this.labelContainer = labelContainer;
    this.tvCommission = tvCommission;
    this.tvTalkTime = tvTalkTime;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params. Attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceOfferItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // btnAmount is checked before the root cast below. A missing button is therefore reported
      // even when the root is also of the wrong class.
      id = R.id.btnAmount;
      MaterialButton btnAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount == null) {
        break missingId;
      }

      // labelContainer needs no lookup because it is the root. It cannot appear in the
      // missing-view message, but a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvTalkTime;
      TextView tvTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.viewDiv;
      // Typed as a plain View, so any view class with this id is accepted.
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      return new VoiceOfferItemBinding((ConstraintLayout) rootView, btnAmount, labelContainer,
          tvCommission, tvTalkTime, tvTitle, tvValidity, viewDiv);
    }
    // id holds the first missing id in the order btnAmount, tvCommission, tvTalkTime, tvTitle,
    // tvValidity, viewDiv. For example, if only viewDiv is absent, the message names viewDiv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
