/*
 * Holds typed references to the views of the fragment_menu layout, so callers reach each one
 * without their own lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_menu and passes its root to bind. bind looks up every required ID in a fixed
 * order and either returns a fully populated instance or throws on the first ID it cannot find.
 * The constructor is private, so an instance exists only after every lookup has succeeded, which
 * is what lets each field be final and marked @NonNull. The class keeps no state beyond these
 * references, and getRoot hands back the ScrollView at the top of the tree.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose only contract is getRoot; everything else here is one public final
 * field per required view plus the factory methods that fill them.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind casts its argument to ScrollView before it is
   * stored here, and it stays private so callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under R.id.btnEditProfile; like every field in this class it is assigned once in the
   * constructor and never reassigned, so it stays tied to the tree it was bound from.
   */
  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final AppCompatImageView imvLMSGif;

  /**
   * A MaterialCardView with its own ID, held apart from imvLMSGif; bind checks it immediately
   * after that image and before imvLMSStatus.
   */
  @NonNull
  public final MaterialCardView imvLMSGifContainer;

  @NonNull
  public final AppCompatImageView imvLMSStatus;

  @NonNull
  public final ConstraintLayout menuSection;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than a platform ImageView, so
   * callers get that class's methods without a cast.
   */
  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final ConstraintLayout profileSection;

  /**
   * A plain platform RatingBar, while most other widgets here are AppCompat variants.
   */
  @NonNull
  public final RatingBar rbCustomerRating;

  /**
   * First of four SwitchCompat fields declared back to back; bind finds all four consecutively in
   * this same order.
   */
  @NonNull
  public final SwitchCompat switchVoiceInput;

  @NonNull
  public final SwitchCompat switchVoiceInstruction;

  @NonNull
  public final SwitchCompat tbLanguage;

  @NonNull
  public final SwitchCompat tbPaybutton;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvAppUpdate;

  @NonNull
  public final AppCompatTextView tvAppearance;

  @NonNull
  public final AppCompatTextView tvBestPractice;

  @NonNull
  public final AppCompatTextView tvBtsFragment;

  @NonNull
  public final AppCompatTextView tvCampaign;

  @NonNull
  public final AppCompatTextView tvCashMemo;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvChatWithRSO;

  @NonNull
  public final AppCompatTextView tvCheckSimStatus;

  @NonNull
  public final AppCompatTextView tvCommunications;

  @NonNull
  public final AppCompatTextView tvContactPersonName;

  @NonNull
  public final AppCompatTextView tvDeno;

  @NonNull
  public final AppCompatTextView tvDigitalService;

  /**
   * The field name is camelCase, but bind finds it under R.id.tv_evPinReset, so the layout ID
   * keeps its underscore spelling while the Java name does not.
   */
  @NonNull
  public final AppCompatTextView tvEvPinReset;

  @NonNull
  public final AppCompatTextView tvFAQ;

  @NonNull
  public final AppCompatTextView tvFeedbackNew;

  @NonNull
  public final AppCompatTextView tvItopUpNumber;

  /**
   * Declared as the platform TextView, as is tvLMSStatus below, rather than AppCompatTextView;
   * code that needs AppCompat-only methods on either would have to cast.
   */
  @NonNull
  public final TextView tvLMSAmount;

  @NonNull
  public final TextView tvLMSStatus;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvMultiLogin;

  @NonNull
  public final AppCompatTextView tvNotificationsSetting;

  @NonNull
  public final AppCompatTextView tvPOSM;

  @NonNull
  public final AppCompatTextView tvPayButton;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvProductReviewAndRatting;

  @NonNull
  public final AppCompatTextView tvRaiseProblemToRSO;

  @NonNull
  public final AppCompatTextView tvRetailerAddress;

  @NonNull
  public final AppCompatTextView tvRetailerCode;

  @NonNull
  public final AppCompatTextView tvRetailerName;

  @NonNull
  public final AppCompatTextView tvRetailerStatement;

  @NonNull
  public final AppCompatTextView tvRetailerType;

  @NonNull
  public final AppCompatTextView tvReviewAndRatting;

  @NonNull
  public final AppCompatTextView tvRsoRating;

  @NonNull
  public final AppCompatTextView tvRsoVisitFeedback;

  /**
   * Found under R.id.tv_saveNumbers, and tvScSales under R.id.tv_scSales, the same
   * underscore-to-camelCase mapping as tvEvPinReset.
   */
  @NonNull
  public final AppCompatTextView tvSaveNumbers;

  @NonNull
  public final AppCompatTextView tvScSales;

  @NonNull
  public final AppCompatTextView tvServicePoint;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvTC;

  @NonNull
  public final AppCompatTextView tvVoiceInputSetting;

  @NonNull
  public final AppCompatTextView tvVoiceInstructionSetting;

  @NonNull
  public final AppCompatTextView tvVoiceofRetailer;

  /**
   * Last field and last lookup in bind; because constructor arguments are positional, adding a
   * view needs a field, a parameter, an assignment and an argument at the matching position in the
   * call at the end of bind.
   */
  @NonNull
  public final ConstraintLayout viewLMS;

  /**
   * Private, so instances come only from bind after every lookup has passed; it does no checking
   * of its own and relies on bind never passing a null.
   */
  private FragmentMenuBinding(@NonNull ScrollView rootView, @NonNull Button btnEditProfile,
      @NonNull AppCompatImageView imvLMSGif, @NonNull MaterialCardView imvLMSGifContainer,
      @NonNull AppCompatImageView imvLMSStatus, @NonNull ConstraintLayout menuSection,
      @NonNull CircleImageView profile, @NonNull ConstraintLayout profileSection,
      @NonNull RatingBar rbCustomerRating, @NonNull SwitchCompat switchVoiceInput,
      @NonNull SwitchCompat switchVoiceInstruction, @NonNull SwitchCompat tbLanguage,
      @NonNull SwitchCompat tbPaybutton, @NonNull AppCompatTextView tvAbout,
      @NonNull AppCompatTextView tvAppUpdate, @NonNull AppCompatTextView tvAppearance,
      @NonNull AppCompatTextView tvBestPractice, @NonNull AppCompatTextView tvBtsFragment,
      @NonNull AppCompatTextView tvCampaign, @NonNull AppCompatTextView tvCashMemo,
      @NonNull AppCompatTextView tvChangePassword, @NonNull AppCompatTextView tvChatWithRSO,
      @NonNull AppCompatTextView tvCheckSimStatus, @NonNull AppCompatTextView tvCommunications,
      @NonNull AppCompatTextView tvContactPersonName, @NonNull AppCompatTextView tvDeno,
      @NonNull AppCompatTextView tvDigitalService, @NonNull AppCompatTextView tvEvPinReset,
      @NonNull AppCompatTextView tvFAQ, @NonNull AppCompatTextView tvFeedbackNew,
      @NonNull AppCompatTextView tvItopUpNumber, @NonNull TextView tvLMSAmount,
      @NonNull TextView tvLMSStatus, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvMultiLogin,
      @NonNull AppCompatTextView tvNotificationsSetting, @NonNull AppCompatTextView tvPOSM,
      @NonNull AppCompatTextView tvPayButton, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvProductReviewAndRatting,
      @NonNull AppCompatTextView tvRaiseProblemToRSO, @NonNull AppCompatTextView tvRetailerAddress,
      @NonNull AppCompatTextView tvRetailerCode, @NonNull AppCompatTextView tvRetailerName,
      @NonNull AppCompatTextView tvRetailerStatement, @NonNull AppCompatTextView tvRetailerType,
      @NonNull AppCompatTextView tvReviewAndRatting, @NonNull AppCompatTextView tvRsoRating,
      @NonNull AppCompatTextView tvRsoVisitFeedback, @NonNull AppCompatTextView tvSaveNumbers,
      @NonNull AppCompatTextView tvScSales, @NonNull AppCompatTextView tvServicePoint,
      @NonNull AppCompatTextView tvSetting, @NonNull AppCompatTextView tvTC,
      @NonNull AppCompatTextView tvVoiceInputSetting,
      @NonNull AppCompatTextView tvVoiceInstructionSetting,
      @NonNull AppCompatTextView tvVoiceofRetailer, @NonNull ConstraintLayout viewLMS) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.imvLMSGif = imvLMSGif;
    this.imvLMSGifContainer = imvLMSGifContainer;
    this.imvLMSStatus = imvLMSStatus;
    this.menuSection = menuSection;
    this.profile = profile;
    this.profileSection = profileSection;
    this.rbCustomerRating = rbCustomerRating;
    this.switchVoiceInput = switchVoiceInput;
    this.switchVoiceInstruction = switchVoiceInstruction;
    this.tbLanguage = tbLanguage;
    this.tbPaybutton = tbPaybutton;
    this.tvAbout = tvAbout;
    this.tvAppUpdate = tvAppUpdate;
    this.tvAppearance = tvAppearance;
    this.tvBestPractice = tvBestPractice;
    this.tvBtsFragment = tvBtsFragment;
    this.tvCampaign = tvCampaign;
    this.tvCashMemo = tvCashMemo;
    this.tvChangePassword = tvChangePassword;
    this.tvChatWithRSO = tvChatWithRSO;
    this.tvCheckSimStatus = tvCheckSimStatus;
    this.tvCommunications = tvCommunications;
    this.tvContactPersonName = tvContactPersonName;
    this.tvDeno = tvDeno;
    this.tvDigitalService = tvDigitalService;
    this.tvEvPinReset = tvEvPinReset;
    this.tvFAQ = tvFAQ;
    this.tvFeedbackNew = tvFeedbackNew;
    this.tvItopUpNumber = tvItopUpNumber;
    this.tvLMSAmount = tvLMSAmount;
    this.tvLMSStatus = tvLMSStatus;
    this.tvLanguage = tvLanguage;
    this.tvLogout = tvLogout;
    this.tvMultiLogin = tvMultiLogin;
    this.tvNotificationsSetting = tvNotificationsSetting;
    this.tvPOSM = tvPOSM;
    this.tvPayButton = tvPayButton;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProductReviewAndRatting = tvProductReviewAndRatting;
    this.tvRaiseProblemToRSO = tvRaiseProblemToRSO;
    this.tvRetailerAddress = tvRetailerAddress;
    this.tvRetailerCode = tvRetailerCode;
    this.tvRetailerName = tvRetailerName;
    this.tvRetailerStatement = tvRetailerStatement;
    this.tvRetailerType = tvRetailerType;
    this.tvReviewAndRatting = tvReviewAndRatting;
    this.tvRsoRating = tvRsoRating;
    this.tvRsoVisitFeedback = tvRsoVisitFeedback;
    this.tvSaveNumbers = tvSaveNumbers;
    this.tvScSales = tvScSales;
    this.tvServicePoint = tvServicePoint;
    this.tvSetting = tvSetting;
    this.tvTC = tvTC;
    this.tvVoiceInputSetting = tvVoiceInputSetting;
    this.tvVoiceInstructionSetting = tvVoiceInstructionSetting;
    this.tvVoiceofRetailer = tvVoiceofRetailer;
    this.viewLMS = viewLMS;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView return type, so callers get the concrete
   * root class without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call; nothing in this class re-inflates or replaces it.
    return rootView;
  }

  /**
   * Convenience form that uses no parent and never attaches, so no parent is available to generate
   * layout params for the root; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_menu and hands the result to bind. When attachToParent is true,
   * parent must be non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout's own root
    // rather than parent, while parent, if given, still supplies the root's layout params;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups live in bind, so both inflate overloads end in the same checks and the same
    // exception for a missing view.
    return bind(root);
  }

  /**
   * Works on any already inflated tree with these IDs, not only one produced by inflate here. The
   * root must be a ScrollView, or the cast at the end throws ClassCastException after every lookup
   * has passed; a found view whose class does not match its variable's type also throws
   * ClassCastException at that assignment, since the lookup's result type is inferred from the
   * variable.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out of it to the code below with id still holding
    // the failing ID, and a successful run returns from inside it, so the lines after the block
    // run only on failure.
    missingId: {
      id = R.id.btnEditProfile;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none there carries the ID, which is what each following null check catches.
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.imvLMSGif;
      AppCompatImageView imvLMSGif = ViewBindings.findChildViewById(rootView, id);
      if (imvLMSGif == null) {
        break missingId;
      }

      id = R.id.imvLMSGifContainer;
      MaterialCardView imvLMSGifContainer = ViewBindings.findChildViewById(rootView, id);
      if (imvLMSGifContainer == null) {
        break missingId;
      }

      id = R.id.imvLMSStatus;
      AppCompatImageView imvLMSStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvLMSStatus == null) {
        break missingId;
      }

      id = R.id.menuSection;
      ConstraintLayout menuSection = ViewBindings.findChildViewById(rootView, id);
      if (menuSection == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileSection;
      ConstraintLayout profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = R.id.rbCustomerRating;
      RatingBar rbCustomerRating = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomerRating == null) {
        break missingId;
      }

      id = R.id.switchVoiceInput;
      SwitchCompat switchVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceInput == null) {
        break missingId;
      }

      id = R.id.switchVoiceInstruction;
      SwitchCompat switchVoiceInstruction = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceInstruction == null) {
        break missingId;
      }

      id = R.id.tbLanguage;
      SwitchCompat tbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tbLanguage == null) {
        break missingId;
      }

      id = R.id.tbPaybutton;
      SwitchCompat tbPaybutton = ViewBindings.findChildViewById(rootView, id);
      if (tbPaybutton == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAppUpdate;
      AppCompatTextView tvAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdate == null) {
        break missingId;
      }

      id = R.id.tvAppearance;
      AppCompatTextView tvAppearance = ViewBindings.findChildViewById(rootView, id);
      if (tvAppearance == null) {
        break missingId;
      }

      id = R.id.tvBestPractice;
      AppCompatTextView tvBestPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvBestPractice == null) {
        break missingId;
      }

      id = R.id.tvBtsFragment;
      AppCompatTextView tvBtsFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvBtsFragment == null) {
        break missingId;
      }

      id = R.id.tvCampaign;
      AppCompatTextView tvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaign == null) {
        break missingId;
      }

      id = R.id.tvCashMemo;
      AppCompatTextView tvCashMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashMemo == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      AppCompatTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvChatWithRSO;
      AppCompatTextView tvChatWithRSO = ViewBindings.findChildViewById(rootView, id);
      if (tvChatWithRSO == null) {
        break missingId;
      }

      id = R.id.tvCheckSimStatus;
      AppCompatTextView tvCheckSimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSimStatus == null) {
        break missingId;
      }

      id = R.id.tvCommunications;
      AppCompatTextView tvCommunications = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunications == null) {
        break missingId;
      }

      id = R.id.tvContactPersonName;
      AppCompatTextView tvContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonName == null) {
        break missingId;
      }

      id = R.id.tvDeno;
      AppCompatTextView tvDeno = ViewBindings.findChildViewById(rootView, id);
      if (tvDeno == null) {
        break missingId;
      }

      id = R.id.tvDigitalService;
      AppCompatTextView tvDigitalService = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalService == null) {
        break missingId;
      }

      id = R.id.tv_evPinReset;
      AppCompatTextView tvEvPinReset = ViewBindings.findChildViewById(rootView, id);
      if (tvEvPinReset == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      AppCompatTextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvFeedbackNew;
      AppCompatTextView tvFeedbackNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackNew == null) {
        break missingId;
      }

      id = R.id.tvItopUpNumber;
      AppCompatTextView tvItopUpNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItopUpNumber == null) {
        break missingId;
      }

      // Bound to a TextView variable, so any TextView subclass in the layout with this ID passes
      // the lookup and its cast.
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

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMultiLogin;
      AppCompatTextView tvMultiLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiLogin == null) {
        break missingId;
      }

      id = R.id.tvNotificationsSetting;
      AppCompatTextView tvNotificationsSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsSetting == null) {
        break missingId;
      }

      id = R.id.tvPOSM;
      AppCompatTextView tvPOSM = ViewBindings.findChildViewById(rootView, id);
      if (tvPOSM == null) {
        break missingId;
      }

      id = R.id.tvPayButton;
      AppCompatTextView tvPayButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPayButton == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvProductReviewAndRatting;
      AppCompatTextView tvProductReviewAndRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReviewAndRatting == null) {
        break missingId;
      }

      id = R.id.tvRaiseProblemToRSO;
      AppCompatTextView tvRaiseProblemToRSO = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseProblemToRSO == null) {
        break missingId;
      }

      id = R.id.tvRetailerAddress;
      AppCompatTextView tvRetailerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerAddress == null) {
        break missingId;
      }

      id = R.id.tvRetailerCode;
      AppCompatTextView tvRetailerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerCode == null) {
        break missingId;
      }

      id = R.id.tvRetailerName;
      AppCompatTextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      id = R.id.tvRetailerStatement;
      AppCompatTextView tvRetailerStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerStatement == null) {
        break missingId;
      }

      id = R.id.tvRetailerType;
      AppCompatTextView tvRetailerType = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerType == null) {
        break missingId;
      }

      id = R.id.tvReviewAndRatting;
      AppCompatTextView tvReviewAndRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewAndRatting == null) {
        break missingId;
      }

      id = R.id.tvRsoRating;
      AppCompatTextView tvRsoRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRsoRating == null) {
        break missingId;
      }

      id = R.id.tvRsoVisitFeedback;
      AppCompatTextView tvRsoVisitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvRsoVisitFeedback == null) {
        break missingId;
      }

      id = R.id.tv_saveNumbers;
      AppCompatTextView tvSaveNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNumbers == null) {
        break missingId;
      }

      id = R.id.tv_scSales;
      AppCompatTextView tvScSales = ViewBindings.findChildViewById(rootView, id);
      if (tvScSales == null) {
        break missingId;
      }

      id = R.id.tvServicePoint;
      AppCompatTextView tvServicePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePoint == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTC;
      AppCompatTextView tvTC = ViewBindings.findChildViewById(rootView, id);
      if (tvTC == null) {
        break missingId;
      }

      id = R.id.tvVoiceInputSetting;
      AppCompatTextView tvVoiceInputSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInputSetting == null) {
        break missingId;
      }

      id = R.id.tvVoiceInstructionSetting;
      AppCompatTextView tvVoiceInstructionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInstructionSetting == null) {
        break missingId;
      }

      id = R.id.tvVoiceofRetailer;
      AppCompatTextView tvVoiceofRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceofRetailer == null) {
        break missingId;
      }

      // Final lookup; once it passes, every local above is non-null, matching the @NonNull
      // markings on the fields they fill.
      id = R.id.viewLMS;
      ConstraintLayout viewLMS = ViewBindings.findChildViewById(rootView, id);
      if (viewLMS == null) {
        break missingId;
      }

      // Arguments are matched by position, not by name, so this order must mirror the
      // constructor's parameter list; two swapped views of the same type, such as two
      // AppCompatTextViews, would still compile and silently bind to each other's fields.
      return new FragmentMenuBinding((ScrollView) rootView, btnEditProfile, imvLMSGif,
          imvLMSGifContainer, imvLMSStatus, menuSection, profile, profileSection, rbCustomerRating,
          switchVoiceInput, switchVoiceInstruction, tbLanguage, tbPaybutton, tvAbout, tvAppUpdate,
          tvAppearance, tvBestPractice, tvBtsFragment, tvCampaign, tvCashMemo, tvChangePassword,
          tvChatWithRSO, tvCheckSimStatus, tvCommunications, tvContactPersonName, tvDeno,
          tvDigitalService, tvEvPinReset, tvFAQ, tvFeedbackNew, tvItopUpNumber, tvLMSAmount,
          tvLMSStatus, tvLanguage, tvLogout, tvMultiLogin, tvNotificationsSetting, tvPOSM,
          tvPayButton, tvPrivacyPolicy, tvProductReviewAndRatting, tvRaiseProblemToRSO,
          tvRetailerAddress, tvRetailerCode, tvRetailerName, tvRetailerStatement, tvRetailerType,
          tvReviewAndRatting, tvRsoRating, tvRsoVisitFeedback, tvSaveNumbers, tvScSales,
          tvServicePoint, tvSetting, tvTC, tvVoiceInputSetting, tvVoiceInstructionSetting,
          tvVoiceofRetailer, viewLMS);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name: if every view up to tvEvPinReset is found but tvFAQ is not, id holds R.id.tvFAQ and
    // the name ends in id/tvFAQ, while a missing tvEvPinReset reports a name ending in
    // id/tv_evPinReset, the layout's spelling.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and both inflate overloads never
    // receive a partly filled binding; every lookup after the failing one is skipped, so only the
    // first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
