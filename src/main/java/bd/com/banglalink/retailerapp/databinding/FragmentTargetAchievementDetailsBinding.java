/*
 * Binds the fragment_target_achievement_details layout and exposes its header and label texts, the
 * target, achievement and date texts, a SwitchCompat, a LineChart, a RecyclerView, two
 * ConstraintLayout containers and two plain views. inflate produces the view tree and passes its
 * root to bind. bind searches for the eighteen children in field order and builds the object only
 * if each one is present; otherwise it throws on the first one missing. All fields are final, so
 * one binding always refers to the single tree it was built from.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.github.mikephil.charting.charts.LineChart;

public final class FragmentTargetAchievementDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout labelContainer;

  /**
   * bind assigns the found view straight to a LineChart variable, so the layout must declare that
   * class, or a subclass, under this id, or binding fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final LineChart lineChartTargetDetails;

  @NonNull
  public final RecyclerView rvTargetVsAchievementDetails;

  /**
   * A layout that declares a different widget type under sbGraphOrTable makes bind fail with a
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final SwitchCompat sbGraphOrTable;

  @NonNull
  public final ConstraintLayout tableContainer;

  /**
   * The fields typed AppCompatTextView need that class or a subclass in the layout, while the
   * fields typed TextView accept any TextView.
   */
  @NonNull
  public final AppCompatTextView tvAchievementAmount;

  @NonNull
  public final AppCompatTextView tvAchievementAmountLabel;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final TextView tvLMLabel;

  @NonNull
  public final TextView tvLMTDLabel;

  @NonNull
  public final TextView tvMTDLabel;

  /**
   * The field mirrors the id R.id.tvTagetLabel that bind looks up, so the name in the layout and
   * here must change together.
   */
  @NonNull
  public final TextView tvTagetLabel;

  @NonNull
  public final AppCompatTextView tvTargetAmount;

  @NonNull
  public final AppCompatTextView tvTargetAmountLabel;

  @NonNull
  public final TextView tvTargetVsAchievementHeader;

  /**
   * view1 and view2 are typed as plain View, so any widget under those ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentTargetAchievementDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull LineChart lineChartTargetDetails,
      @NonNull RecyclerView rvTargetVsAchievementDetails, @NonNull SwitchCompat sbGraphOrTable,
      @NonNull ConstraintLayout tableContainer, @NonNull AppCompatTextView tvAchievementAmount,
      @NonNull AppCompatTextView tvAchievementAmountLabel, @NonNull TextView tvDateLabel,
      @NonNull AppCompatTextView tvDateTime, @NonNull TextView tvLMLabel,
      @NonNull TextView tvLMTDLabel, @NonNull TextView tvMTDLabel, @NonNull TextView tvTagetLabel,
      @NonNull AppCompatTextView tvTargetAmount, @NonNull AppCompatTextView tvTargetAmountLabel,
      @NonNull TextView tvTargetVsAchievementHeader, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.lineChartTargetDetails = lineChartTargetDetails;
    this.rvTargetVsAchievementDetails = rvTargetVsAchievementDetails;
    this.sbGraphOrTable = sbGraphOrTable;
    this.tableContainer = tableContainer;
    this.tvAchievementAmount = tvAchievementAmount;
    this.tvAchievementAmountLabel = tvAchievementAmountLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvDateTime = tvDateTime;
    this.tvLMLabel = tvLMLabel;
    this.tvLMTDLabel = tvLMTDLabel;
    this.tvMTDLabel = tvMTDLabel;
    this.tvTagetLabel = tvTagetLabel;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTargetAmountLabel = tvTargetAmountLabel;
    this.tvTargetVsAchievementHeader = tvTargetVsAchievementHeader;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same ConstraintLayout that bind received, that is, the top of the inflated tree
   * that holds every other field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the root's own width and
   * height attributes may not take effect until it is placed in a container.
   */
  @NonNull
  public static FragmentTargetAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the false keeps the inflater from
    // attaching. The root is attached below when asked, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_target_achievement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetAchievementDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first overwrites id, so when a break leaves the block, id names the view that
    // failed. For example, if the first thirteen lookups succeed but tvTargetAmount is absent, id
    // still holds R.id.tvTargetAmount, the exception names it, and the last four ids are never
    // searched.
    missingId: {
      id = R.id.labelContainer;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so none of these ids can be satisfied by the root's own id.
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.lineChartTargetDetails;
      LineChart lineChartTargetDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineChartTargetDetails == null) {
        break missingId;
      }

      id = R.id.rvTargetVsAchievementDetails;
      RecyclerView rvTargetVsAchievementDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetVsAchievementDetails == null) {
        break missingId;
      }

      id = R.id.sbGraphOrTable;
      SwitchCompat sbGraphOrTable = ViewBindings.findChildViewById(rootView, id);
      if (sbGraphOrTable == null) {
        break missingId;
      }

      id = R.id.tableContainer;
      ConstraintLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.tvAchievementAmount;
      AppCompatTextView tvAchievementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementAmount == null) {
        break missingId;
      }

      id = R.id.tvAchievementAmountLabel;
      AppCompatTextView tvAchievementAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLMLabel;
      TextView tvLMLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLMLabel == null) {
        break missingId;
      }

      id = R.id.tvLMTDLabel;
      TextView tvLMTDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLMTDLabel == null) {
        break missingId;
      }

      id = R.id.tvMTDLabel;
      TextView tvMTDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMTDLabel == null) {
        break missingId;
      }

      id = R.id.tvTagetLabel;
      TextView tvTagetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagetLabel == null) {
        break missingId;
      }

      id = R.id.tvTargetAmount;
      AppCompatTextView tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      id = R.id.tvTargetAmountLabel;
      AppCompatTextView tvTargetAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvTargetVsAchievementHeader;
      TextView tvTargetVsAchievementHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetVsAchievementHeader == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a layout that has all ids but
      // a non-ConstraintLayout root fails with a ClassCastException rather than the missing-view
      // exception.
      return new FragmentTargetAchievementDetailsBinding((ConstraintLayout) rootView, labelContainer,
          lineChartTargetDetails, rvTargetVsAchievementDetails, sbGraphOrTable, tableContainer,
          tvAchievementAmount, tvAchievementAmountLabel, tvDateLabel, tvDateTime, tvLMLabel,
          tvLMTDLabel, tvMTDLabel, tvTagetLabel, tvTargetAmount, tvTargetAmountLabel,
          tvTargetVsAchievementHeader, view1, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
