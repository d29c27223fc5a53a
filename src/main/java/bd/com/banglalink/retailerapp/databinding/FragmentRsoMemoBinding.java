/*
 * Binds the views of the fragment_rso_memo layout to final fields in one pass. The inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and pass the
 * root to bind. Bind looks up all thirteen child views by id, requires each one, and throws on the
 * first that is missing, so a returned binding never holds a null view.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

public final class FragmentRsoMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout campaignKpiHistory;

  @NonNull
  public final LinearLayout consLayDate;

  @NonNull
  public final MyEditText etFromDate;

  @NonNull
  public final MyEditText etToDate;

  /**
   * Held as plain View, so any view type with this id satisfies bind; callers must cast it
   * themselves to use anything beyond the View API, and the same holds for tvCampaignDis.
   */
  @NonNull
  public final View ivGoNew;

  @NonNull
  public final RecyclerView rvRsoMemo;

  @NonNull
  public final View tvCampaignDis;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvKpis;

  @NonNull
  public final TextView tvLastUpdatedOn;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which checks every argument for null first.
   */
  private FragmentRsoMemoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout campaignKpiHistory, @NonNull LinearLayout consLayDate,
      @NonNull MyEditText etFromDate, @NonNull MyEditText etToDate, @NonNull View ivGoNew,
      @NonNull RecyclerView rvRsoMemo, @NonNull View tvCampaignDis, @NonNull TextView tvDayLeft,
      @NonNull TextView tvKpis, @NonNull TextView tvLastUpdatedOn, @NonNull TextView tvReward,
      @NonNull TextView tvTarget, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.campaignKpiHistory = campaignKpiHistory;
    this.consLayDate = consLayDate;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.ivGoNew = ivGoNew;
    this.rvRsoMemo = rvRsoMemo;
    this.tvCampaignDis = tvCampaignDis;
    this.tvDayLeft = tvDayLeft;
    this.tvKpis = tvKpis;
    this.tvLastUpdatedOn = tvLastUpdatedOn;
    this.tvReward = tvReward;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsoMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRsoMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rso_memo, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException; the root is
    // added before bind, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRsoMemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup in this block is required: any null breaks out to the exception below, with id
    // still naming the view that was missing.
    missingId: {
      id = R.id.campaignKpiHistory;
      LinearLayout campaignKpiHistory = ViewBindings.findChildViewById(rootView, id);
      if (campaignKpiHistory == null) {
        break missingId;
      }

      id = R.id.consLayDate;
      LinearLayout consLayDate = ViewBindings.findChildViewById(rootView, id);
      if (consLayDate == null) {
        break missingId;
      }

      // Resource ids here use underscores (et_fromDate, et_toDate, iv_go_new) while fields use
      // camel case. The view must be a MyEditText or the assignment throws ClassCastException,
      // which the missing-view handling does not catch.
      id = R.id.et_fromDate;
      MyEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.et_toDate;
      MyEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.iv_go_new;
      View ivGoNew = ViewBindings.findChildViewById(rootView, id);
      if (ivGoNew == null) {
        break missingId;
      }

      id = R.id.rvRsoMemo;
      RecyclerView rvRsoMemo = ViewBindings.findChildViewById(rootView, id);
      if (rvRsoMemo == null) {
        break missingId;
      }

      id = R.id.tvCampaignDis;
      View tvCampaignDis = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDis == null) {
        break missingId;
      }

      id = R.id.tvDayLeft;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tvKpis;
      TextView tvKpis = ViewBindings.findChildViewById(rootView, id);
      if (tvKpis == null) {
        break missingId;
      }

      id = R.id.tvLastUpdatedOn;
      TextView tvLastUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedOn == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Arguments must
      // follow the constructor's parameter order, and swapping two same-typed views such as the
      // TextViews would still compile.
      return new FragmentRsoMemoBinding((LinearLayout) rootView, campaignKpiHistory, consLayDate,
          etFromDate, etToDate, ivGoNew, rvRsoMemo, tvCampaignDis, tvDayLeft, tvKpis,
          tvLastUpdatedOn, tvReward, tvTarget, tvTitle);
    }
    // Only reached by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
