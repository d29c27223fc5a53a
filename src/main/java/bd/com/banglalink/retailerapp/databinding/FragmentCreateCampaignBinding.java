/*
 * Gives typed, final references to the views of the fragment_create_campaign layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout and hand the root to bind, and bind
 * can also take a root inflated elsewhere. bind looks up twenty-two required ids one after
 * another, stopping at the first one absent. It then either builds the instance through the
 * private constructor or throws an exception naming that id. The view types include MyEditText,
 * SwitchCompat, CardView and TextInputLayout, and each field keeps the exact class its lookup
 * expects.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreateCampaignBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it receives to LinearLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned only in the constructor and is non-null when built through
   * bind, because a null lookup leaves bind before construction.
   */
  @NonNull
  public final AppCompatButton btnGet;

  @NonNull
  public final CardView cvQuickAccess;

  @NonNull
  public final CardView cvQuickAccessDuration;

  /**
   * Typed as the app's MyEditText, not a platform EditText. A view under etFrom of any other class
   * makes the lookup assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final MyEditText etFrom;

  @NonNull
  public final MyEditText etTo;

  @NonNull
  public final ConstraintLayout layCmpDate;

  @NonNull
  public final RecyclerView rvKpiDuration;

  @NonNull
  public final RecyclerView rvKpiSelect;

  @NonNull
  public final RecyclerView rvRewardSelect;

  @NonNull
  public final RecyclerView rvSetKpiTarget;

  @NonNull
  public final SwitchCompat swEnableOrDisable;

  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextInputLayout tilTo;

  @NonNull
  public final TextView tvDateFromTo;

  /**
   * Declared as AppCompatTextView, unlike most text fields here, which are plain TextView. Callers
   * get the AppCompat type without a cast, but the layout must supply that class under this id.
   */
  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvDurationSelected;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSubSubDate;

  @NonNull
  public final AppCompatTextView tvTotalLabel;

  @NonNull
  public final TextView tvViewReward;

  /**
   * Private, so instances exist only through bind, after all twenty-two arguments have been
   * checked against null.
   */
  private FragmentCreateCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGet, @NonNull CardView cvQuickAccess,
      @NonNull CardView cvQuickAccessDuration, @NonNull MyEditText etFrom, @NonNull MyEditText etTo,
      @NonNull ConstraintLayout layCmpDate, @NonNull RecyclerView rvKpiDuration,
      @NonNull RecyclerView rvKpiSelect, @NonNull RecyclerView rvRewardSelect,
      @NonNull RecyclerView rvSetKpiTarget, @NonNull SwitchCompat swEnableOrDisable,
      @NonNull TextInputLayout tilFrom, @NonNull TextInputLayout tilTo,
      @NonNull TextView tvDateFromTo, @NonNull AppCompatTextView tvDuration,
      @NonNull TextView tvDurationSelected, @NonNull TextView tvNext, @NonNull TextView tvReward,
      @NonNull TextView tvSchedule, @NonNull TextView tvSubSubDate,
      @NonNull AppCompatTextView tvTotalLabel, @NonNull TextView tvViewReward) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.cvQuickAccess = cvQuickAccess;
    this.cvQuickAccessDuration = cvQuickAccessDuration;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.layCmpDate = layCmpDate;
    this.rvKpiDuration = rvKpiDuration;
    this.rvKpiSelect = rvKpiSelect;
    this.rvRewardSelect = rvRewardSelect;
    this.rvSetKpiTarget = rvSetKpiTarget;
    this.swEnableOrDisable = swEnableOrDisable;
    this.tilFrom = tilFrom;
    this.tilTo = tilTo;
    this.tvDateFromTo = tvDateFromTo;
    this.tvDuration = tvDuration;
    this.tvDurationSelected = tvDurationSelected;
    this.tvNext = tvNext;
    this.tvReward = tvReward;
    this.tvSchedule = tvSchedule;
    this.tvSubSubDate = tvSubSubDate;
    this.tvTotalLabel = tvTotalLabel;
    this.tvViewReward = tvViewReward;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast bind applied to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the root is attached
   * nowhere. The caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentCreateCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. parent only supplies layout
    // params to the inflater, and the attach is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_create_campaign, parent, false);
    // Passing attachToParent as true with a null parent makes parent.addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root is already in parent.
    return bind(root);
  }

  /**
   * Works on any view, but that view must be a LinearLayout containing all twenty-two required
   * ids.
   */
  @NonNull
  public static FragmentCreateCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so a break leaves the failing id behind. For
      // example, a layout lacking rvKpiSelect passes the first seven checks and breaks at the
      // eighth with id equal to R.id.rvKpiSelect; rvRewardSelect and the ids after it are never
      // looked up.
      id = R.id.btnGet;
      AppCompatButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cvQuickAccess;
      CardView cvQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (cvQuickAccess == null) {
        break missingId;
      }

      id = R.id.cvQuickAccessDuration;
      CardView cvQuickAccessDuration = ViewBindings.findChildViewById(rootView, id);
      if (cvQuickAccessDuration == null) {
        break missingId;
      }

      id = R.id.etFrom;
      MyEditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etTo;
      MyEditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.layCmpDate;
      ConstraintLayout layCmpDate = ViewBindings.findChildViewById(rootView, id);
      if (layCmpDate == null) {
        break missingId;
      }

      id = R.id.rvKpiDuration;
      RecyclerView rvKpiDuration = ViewBindings.findChildViewById(rootView, id);
      if (rvKpiDuration == null) {
        break missingId;
      }

      id = R.id.rvKpiSelect;
      RecyclerView rvKpiSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvKpiSelect == null) {
        break missingId;
      }

      id = R.id.rvRewardSelect;
      RecyclerView rvRewardSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardSelect == null) {
        break missingId;
      }

      id = R.id.rvSetKpiTarget;
      RecyclerView rvSetKpiTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvSetKpiTarget == null) {
        break missingId;
      }

      id = R.id.swEnableOrDisable;
      // The lookup checks only for null. A view of another class under swEnableOrDisable passes
      // that check but fails with a ClassCastException at this assignment.
      SwitchCompat swEnableOrDisable = ViewBindings.findChildViewById(rootView, id);
      if (swEnableOrDisable == null) {
        break missingId;
      }

      id = R.id.tilFrom;
      TextInputLayout tilFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilFrom == null) {
        break missingId;
      }

      id = R.id.tilTo;
      TextInputLayout tilTo = ViewBindings.findChildViewById(rootView, id);
      if (tilTo == null) {
        break missingId;
      }

      id = R.id.tvDateFromTo;
      TextView tvDateFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFromTo == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationSelected;
      TextView tvDurationSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationSelected == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvSubSubDate;
      TextView tvSubSubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSubDate == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      AppCompatTextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // This is the last of the twenty-two checks; only when it passes does control reach the
      // constructor.
      id = R.id.tvViewReward;
      TextView tvViewReward = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReward == null) {
        break missingId;
      }

      // The root is cast after every lookup has succeeded. A wrong-typed root that also lacks a
      // child therefore reports the missing id first.
      return new FragmentCreateCampaignBinding((LinearLayout) rootView, btnGet, cvQuickAccess,
          cvQuickAccessDuration, etFrom, etTo, layCmpDate, rvKpiDuration, rvKpiSelect,
          rvRewardSelect, rvSetKpiTarget, swEnableOrDisable, tilFrom, tilTo, tvDateFromTo,
          tvDuration, tvDurationSelected, tvNext, tvReward, tvSchedule, tvSubSubDate, tvTotalLabel,
          tvViewReward);
    }
    // Reached only by a break, so id holds the failed id. getResourceName turns that number into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
