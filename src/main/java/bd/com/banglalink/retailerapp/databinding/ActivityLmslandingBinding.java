/*
 * Connects the views of one screen layout to typed final fields, so callers reach them without
 * doing their own id lookups. Both inflate methods build the tree from
 * R.layout.activity_lmslanding and pass its root to bind. bind looks up every required child by id
 * in a fixed order and calls the private constructor only after every lookup has succeeded. A
 * missing child stops the lookups at that id and bind throws, so a binding object never has a null
 * field. The app bar section is held as a nested AppBarBinding built from its own root view, not
 * as a plain view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances cannot change: every field is final and is set once in the private constructor, and
 * only bind calls that constructor.
 */
public final class ActivityLmslandingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled from the R.id entry of the same name. Renaming an id in the
   * layout therefore means renaming the field, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final MaterialCardView cvEarnAndUseCoinSection;

  @NonNull
  public final MaterialCardView cvEarnCoins;

  @NonNull
  public final MaterialCardView cvFAQ;

  @NonNull
  public final MaterialCardView cvLMSStatus;

  @NonNull
  public final MaterialCardView cvPartnerOffer;

  @NonNull
  public final MaterialCardView cvTermsAndCondition;

  @NonNull
  public final MaterialCardView cvUseCoins;

  @NonNull
  public final AppCompatImageView imvEarnCoins;

  @NonNull
  public final AppCompatImageView imvLMSGif;

  @NonNull
  public final AppCompatImageView imvLMSStatus;

  @NonNull
  public final AppCompatImageView imvPartnerOffer;

  @NonNull
  public final AppCompatImageView imvUseCoins;

  /**
   * Holds a binding object for the app bar section rather than a view, so the app bar's own views
   * are reached through this object's fields.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final ConstraintLayout lmsStatusContainer;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView tvBronze;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEarnCoins;

  @NonNull
  public final TextView tvFAQDescription;

  @NonNull
  public final TextView tvFAQDetails;

  @NonNull
  public final TextView tvFAQTitle;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvLMSAmount;

  @NonNull
  public final TextView tvLMSStatus;

  @NonNull
  public final TextView tvPartnerOffer;

  @NonNull
  public final TextView tvPlatinum;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSilver;

  @NonNull
  public final TextView tvTCDetails;

  @NonNull
  public final TextView tvTermsConditionsDescription;

  @NonNull
  public final TextView tvTermsConditionsTitle;

  @NonNull
  public final TextView tvUseCoins;

  /**
   * These fields are typed only as View, so only View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View viewBronze;

  @NonNull
  public final View viewGold;

  @NonNull
  public final View viewPlatinum;

  @NonNull
  public final View viewSignature;

  @NonNull
  public final View viewSilver;

  @NonNull
  public final View viewUnderLine;

  /**
   * Takes the views by position, in the same order as the fields. Many parameters share a type, so
   * swapping two arguments in the call from bind would still compile but would wire the wrong
   * views to the fields.
   */
  private ActivityLmslandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvEarnAndUseCoinSection, @NonNull MaterialCardView cvEarnCoins,
      @NonNull MaterialCardView cvFAQ, @NonNull MaterialCardView cvLMSStatus,
      @NonNull MaterialCardView cvPartnerOffer, @NonNull MaterialCardView cvTermsAndCondition,
      @NonNull MaterialCardView cvUseCoins, @NonNull AppCompatImageView imvEarnCoins,
      @NonNull AppCompatImageView imvLMSGif, @NonNull AppCompatImageView imvLMSStatus,
      @NonNull AppCompatImageView imvPartnerOffer, @NonNull AppCompatImageView imvUseCoins,
      @NonNull AppBarBinding layoutAppBar, @NonNull ConstraintLayout lmsStatusContainer,
      @NonNull TextView statusTitle, @NonNull TextView tvBronze, @NonNull TextView tvDetails,
      @NonNull TextView tvEarnCoins, @NonNull TextView tvFAQDescription,
      @NonNull TextView tvFAQDetails, @NonNull TextView tvFAQTitle, @NonNull TextView tvGold,
      @NonNull TextView tvLMSAmount, @NonNull TextView tvLMSStatus, @NonNull TextView tvPartnerOffer,
      @NonNull TextView tvPlatinum, @NonNull TextView tvSignature, @NonNull TextView tvSilver,
      @NonNull TextView tvTCDetails, @NonNull TextView tvTermsConditionsDescription,
      @NonNull TextView tvTermsConditionsTitle, @NonNull TextView tvUseCoins,
      @NonNull View viewBronze, @NonNull View viewGold, @NonNull View viewPlatinum,
      @NonNull View viewSignature, @NonNull View viewSilver, @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.cvEarnAndUseCoinSection = cvEarnAndUseCoinSection;
    this.cvEarnCoins = cvEarnCoins;
    this.cvFAQ = cvFAQ;
    this.cvLMSStatus = cvLMSStatus;
    this.cvPartnerOffer = cvPartnerOffer;
    this.cvTermsAndCondition = cvTermsAndCondition;
    this.cvUseCoins = cvUseCoins;
    this.imvEarnCoins = imvEarnCoins;
    this.imvLMSGif = imvLMSGif;
    this.imvLMSStatus = imvLMSStatus;
    this.imvPartnerOffer = imvPartnerOffer;
    this.imvUseCoins = imvUseCoins;
    this.layoutAppBar = layoutAppBar;
    this.lmsStatusContainer = lmsStatusContainer;
    this.statusTitle = statusTitle;
    this.tvBronze = tvBronze;
    this.tvDetails = tvDetails;
    this.tvEarnCoins = tvEarnCoins;
    this.tvFAQDescription = tvFAQDescription;
    this.tvFAQDetails = tvFAQDetails;
    this.tvFAQTitle = tvFAQTitle;
    this.tvGold = tvGold;
    this.tvLMSAmount = tvLMSAmount;
    this.tvLMSStatus = tvLMSStatus;
    this.tvPartnerOffer = tvPartnerOffer;
    this.tvPlatinum = tvPlatinum;
    this.tvSignature = tvSignature;
    this.tvSilver = tvSilver;
    this.tvTCDetails = tvTCDetails;
    this.tvTermsConditionsDescription = tvTermsConditionsDescription;
    this.tvTermsConditionsTitle = tvTermsConditionsTitle;
    this.tvUseCoins = tvUseCoins;
    this.viewBronze = viewBronze;
    this.viewGold = viewGold;
    this.viewPlatinum = viewPlatinum;
    this.viewSignature = viewSignature;
    this.viewSilver = viewSilver;
    this.viewUnderLine = viewUnderLine;
  }

  /**
   * Satisfies ViewBinding by returning the same root that bind received; attaching this root shows
   * every bound child with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent, the
   * inflater does not create layout params for the root from a parent.
   */
  @NonNull
  public static ActivityLmslandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmslandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when a parent is given, so the parent only
    // supplies layout params. The view returned is then always the layout's own root and never the
    // parent, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_lmslanding, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, bind throws while the root is already
    // added to the parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in lookup order. rootView must also be
   * a ConstraintLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityLmslandingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each break jumps past the constructor call to the error path after this block. Example: if
    // cvEarnAndUseCoinSection and cvEarnCoins are found but cvFAQ is not, id equals R.id.cvFAQ at
    // the break and the message names that resource.
    missingId: {
      id = R.id.cvEarnAndUseCoinSection;
      // findChildViewById searches below rootView, and its result is assigned to the declared
      // type. If the view under this id is of another class, the call fails with
      // ClassCastException rather than returning null.
      MaterialCardView cvEarnAndUseCoinSection = ViewBindings.findChildViewById(rootView, id);
      if (cvEarnAndUseCoinSection == null) {
        break missingId;
      }

      id = R.id.cvEarnCoins;
      MaterialCardView cvEarnCoins = ViewBindings.findChildViewById(rootView, id);
      if (cvEarnCoins == null) {
        break missingId;
      }

      id = R.id.cvFAQ;
      MaterialCardView cvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (cvFAQ == null) {
        break missingId;
      }

      id = R.id.cvLMSStatus;
      MaterialCardView cvLMSStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvLMSStatus == null) {
        break missingId;
      }

      id = R.id.cvPartnerOffer;
      MaterialCardView cvPartnerOffer = ViewBindings.findChildViewById(rootView, id);
      if (cvPartnerOffer == null) {
        break missingId;
      }

      id = R.id.cvTermsAndCondition;
      MaterialCardView cvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cvTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.cvUseCoins;
      MaterialCardView cvUseCoins = ViewBindings.findChildViewById(rootView, id);
      if (cvUseCoins == null) {
        break missingId;
      }

      id = R.id.imvEarnCoins;
      AppCompatImageView imvEarnCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvEarnCoins == null) {
        break missingId;
      }

      id = R.id.imvLMSGif;
      AppCompatImageView imvLMSGif = ViewBindings.findChildViewById(rootView, id);
      if (imvLMSGif == null) {
        break missingId;
      }

      id = R.id.imvLMSStatus;
      AppCompatImageView imvLMSStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvLMSStatus == null) {
        break missingId;
      }

      id = R.id.imvPartnerOffer;
      AppCompatImageView imvPartnerOffer = ViewBindings.findChildViewById(rootView, id);
      if (imvPartnerOffer == null) {
        break missingId;
      }

      id = R.id.imvUseCoins;
      AppCompatImageView imvUseCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvUseCoins == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // Looked up as a plain View because it is handed whole to AppBarBinding.bind and is not used
      // as a widget of a fixed type.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The nested binding is built here, in the middle of the checks. Anything AppBarBinding.bind
      // throws is therefore raised before the remaining ids below are looked up.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.lmsStatusContainer;
      ConstraintLayout lmsStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (lmsStatusContainer == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.tvBronze;
      TextView tvBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvBronze == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvEarnCoins;
      TextView tvEarnCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCoins == null) {
        break missingId;
      }

      id = R.id.tvFAQDescription;
      TextView tvFAQDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQDescription == null) {
        break missingId;
      }

      id = R.id.tvFAQDetails;
      TextView tvFAQDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQDetails == null) {
        break missingId;
      }

      id = R.id.tvFAQTitle;
      TextView tvFAQTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQTitle == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvLMSAmount;
      TextView tvLMSAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLMSAmount == null) {
        break missingId;
      }

      id = R.id.tvLMSStatus;
      TextView tvLMSStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLMSStatus == null) {
        break missingId;
      }

      id = R.id.tvPartnerOffer;
      TextView tvPartnerOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerOffer == null) {
        break missingId;
      }

      id = R.id.tvPlatinum;
      TextView tvPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinum == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvSilver;
      TextView tvSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvSilver == null) {
        break missingId;
      }

      id = R.id.tvTCDetails;
      TextView tvTCDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTCDetails == null) {
        break missingId;
      }

      id = R.id.tvTermsConditionsDescription;
      TextView tvTermsConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionsDescription == null) {
        break missingId;
      }

      id = R.id.tvTermsConditionsTitle;
      TextView tvTermsConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tvUseCoins;
      TextView tvUseCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoins == null) {
        break missingId;
      }

      // The View-typed lookups from here on accept any widget class under their ids, so they can
      // fail only when the view is absent, never on its type.
      id = R.id.viewBronze;
      View viewBronze = ViewBindings.findChildViewById(rootView, id);
      if (viewBronze == null) {
        break missingId;
      }

      id = R.id.viewGold;
      View viewGold = ViewBindings.findChildViewById(rootView, id);
      if (viewGold == null) {
        break missingId;
      }

      id = R.id.viewPlatinum;
      View viewPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (viewPlatinum == null) {
        break missingId;
      }

      id = R.id.viewSignature;
      View viewSignature = ViewBindings.findChildViewById(rootView, id);
      if (viewSignature == null) {
        break missingId;
      }

      id = R.id.viewSilver;
      View viewSilver = ViewBindings.findChildViewById(rootView, id);
      if (viewSilver == null) {
        break missingId;
      }

      id = R.id.viewUnderLine;
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded; the argument order must match the
      // constructor's parameter order exactly.
      return new ActivityLmslandingBinding((ConstraintLayout) rootView, cvEarnAndUseCoinSection,
          cvEarnCoins, cvFAQ, cvLMSStatus, cvPartnerOffer, cvTermsAndCondition, cvUseCoins,
          imvEarnCoins, imvLMSGif, imvLMSStatus, imvPartnerOffer, imvUseCoins, binding_layoutAppBar,
          lmsStatusContainer, statusTitle, tvBronze, tvDetails, tvEarnCoins, tvFAQDescription,
          tvFAQDetails, tvFAQTitle, tvGold, tvLMSAmount, tvLMSStatus, tvPartnerOffer, tvPlatinum,
          tvSignature, tvSilver, tvTCDetails, tvTermsConditionsDescription, tvTermsConditionsTitle,
          tvUseCoins, viewBronze, viewGold, viewPlatinum, viewSignature, viewSilver, viewUnderLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the absence as NullPointerException keeps bind's @NonNull result honest: no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
