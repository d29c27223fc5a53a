/*
 * Binds the activity_deno layout to typed fields for every view the screen code touches. inflate
 * creates the view tree from the resource and delegates to bind, which resolves each id beneath
 * the root in a fixed order, wraps the included app bar in an AppBarBinding, and passes everything
 * to the private constructor. If any id is absent, bind stops at the first missing one and throws
 * a NullPointerException naming it, so a partially filled object is never returned. Fields are
 * final and set once, so the object mirrors one inflated tree and must be rebuilt when the views
 * are.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDenoBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; typed ConstraintLayout, which is why bind casts
   * the incoming root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three card fields requires a MaterialCardView at its id; any other view class
   * there fails bind with ClassCastException when the untyped lookup result is assigned.
   */
  @NonNull
  public final MaterialCardView cardLayoutFirst;

  @NonNull
  public final MaterialCardView cardLayoutSecond;

  @NonNull
  public final MaterialCardView cardLayoutThird;

  /**
   * Declared with the app's own MyEditText type, so the layout must use that class at etAmount; a
   * framework EditText there would fail the cast in bind.
   */
  @NonNull
  public final MyEditText etAmount;

  @NonNull
  public final ImageView imvNext;

  /**
   * Not a view but the nested binding for the included app bar, built from the view found at
   * R.id.layoutAppBar; reach the app bar's views through this object.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final ConstraintLayout layoutDenoReport;

  /**
   * Binding only locates the RecyclerView; any adapter and layout manager must be attached by the
   * code that uses this binding, or it shows nothing.
   */
  @NonNull
  public final RecyclerView rvTopThreeDeno;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAmount;

  /**
   * The ten tvColone fields are separate TextViews; bind looks them up in name order, where
   * tvColone10 sorts between tvColone1 and tvColone2.
   */
  @NonNull
  public final TextView tvColone1;

  @NonNull
  public final TextView tvColone10;

  @NonNull
  public final TextView tvColone2;

  @NonNull
  public final TextView tvColone3;

  @NonNull
  public final TextView tvColone4;

  @NonNull
  public final TextView tvColone5;

  @NonNull
  public final TextView tvColone6;

  @NonNull
  public final TextView tvColone7;

  @NonNull
  public final TextView tvColone8;

  @NonNull
  public final TextView tvColone9;

  /**
   * The date, amount and TXN TextViews below are only located here; their text is set by the
   * screen code, and each id must hold a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvLmAmount;

  @NonNull
  public final TextView tvLmTXN;

  @NonNull
  public final TextView tvMtdAmount;

  @NonNull
  public final TextView tvMtdTXN;

  @NonNull
  public final TextView tvPfTXN;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final TextView tvTitleFromDate;

  @NonNull
  public final TextView tvTitleHistory;

  @NonNull
  public final TextView tvTitleLmAmount;

  @NonNull
  public final TextView tvTitleLmTXN;

  @NonNull
  public final TextView tvTitleMtdAmount;

  @NonNull
  public final TextView tvTitleMtdTXN;

  @NonNull
  public final TextView tvTitlePfTXN;

  @NonNull
  public final TextView tvTitleToDate;

  @NonNull
  public final TextView tvTitleYestAmount;

  @NonNull
  public final TextView tvTitleYestTXN;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvYestAmount;

  @NonNull
  public final TextView tvYestTXN;

  /**
   * Typed as plain View, so any view class at this id satisfies bind; only its absence can fail.
   */
  @NonNull
  public final View view1;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; the argument order
   * must match the call at the end of bind, since many arguments share the TextView type and a
   * swap would still compile.
   */
  private ActivityDenoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardLayoutFirst, @NonNull MaterialCardView cardLayoutSecond,
      @NonNull MaterialCardView cardLayoutThird, @NonNull MyEditText etAmount,
      @NonNull ImageView imvNext, @NonNull AppBarBinding layoutAppBar,
      @NonNull ConstraintLayout layoutDenoReport, @NonNull RecyclerView rvTopThreeDeno,
      @NonNull TextInputLayout tilAmount, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvColone1, @NonNull TextView tvColone10,
      @NonNull TextView tvColone2, @NonNull TextView tvColone3, @NonNull TextView tvColone4,
      @NonNull TextView tvColone5, @NonNull TextView tvColone6, @NonNull TextView tvColone7,
      @NonNull TextView tvColone8, @NonNull TextView tvColone9, @NonNull TextView tvFromDate,
      @NonNull TextView tvLmAmount, @NonNull TextView tvLmTXN, @NonNull TextView tvMtdAmount,
      @NonNull TextView tvMtdTXN, @NonNull TextView tvPfTXN, @NonNull TextView tvTitleAmount,
      @NonNull TextView tvTitleFromDate, @NonNull TextView tvTitleHistory,
      @NonNull TextView tvTitleLmAmount, @NonNull TextView tvTitleLmTXN,
      @NonNull TextView tvTitleMtdAmount, @NonNull TextView tvTitleMtdTXN,
      @NonNull TextView tvTitlePfTXN, @NonNull TextView tvTitleToDate,
      @NonNull TextView tvTitleYestAmount, @NonNull TextView tvTitleYestTXN,
      @NonNull TextView tvToDate, @NonNull TextView tvYestAmount, @NonNull TextView tvYestTXN,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cardLayoutFirst = cardLayoutFirst;
    this.cardLayoutSecond = cardLayoutSecond;
    this.cardLayoutThird = cardLayoutThird;
    this.etAmount = etAmount;
    this.imvNext = imvNext;
    this.layoutAppBar = layoutAppBar;
    this.layoutDenoReport = layoutDenoReport;
    this.rvTopThreeDeno = rvTopThreeDeno;
    this.tilAmount = tilAmount;
    this.topLayout = topLayout;
    this.tvAmount = tvAmount;
    this.tvColone1 = tvColone1;
    this.tvColone10 = tvColone10;
    this.tvColone2 = tvColone2;
    this.tvColone3 = tvColone3;
    this.tvColone4 = tvColone4;
    this.tvColone5 = tvColone5;
    this.tvColone6 = tvColone6;
    this.tvColone7 = tvColone7;
    this.tvColone8 = tvColone8;
    this.tvColone9 = tvColone9;
    this.tvFromDate = tvFromDate;
    this.tvLmAmount = tvLmAmount;
    this.tvLmTXN = tvLmTXN;
    this.tvMtdAmount = tvMtdAmount;
    this.tvMtdTXN = tvMtdTXN;
    this.tvPfTXN = tvPfTXN;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleFromDate = tvTitleFromDate;
    this.tvTitleHistory = tvTitleHistory;
    this.tvTitleLmAmount = tvTitleLmAmount;
    this.tvTitleLmTXN = tvTitleLmTXN;
    this.tvTitleMtdAmount = tvTitleMtdAmount;
    this.tvTitleMtdTXN = tvTitleMtdTXN;
    this.tvTitlePfTXN = tvTitlePfTXN;
    this.tvTitleToDate = tvTitleToDate;
    this.tvTitleYestAmount = tvTitleYestAmount;
    this.tvTitleYestTXN = tvTitleYestTXN;
    this.tvToDate = tvToDate;
    this.tvYestAmount = tvYestAmount;
    this.tvYestTXN = tvYestTXN;
    this.view1 = view1;
  }

  /**
   * Returns the ConstraintLayout root, the view to hand to setContentView or to return from a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false so the returned root is the layout's own top view;
   * parent, if given, only shapes its layout parameters. attachToParent true needs a non-null
   * parent, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityDenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any root built from this layout, including one inflated elsewhere; lookups search the
   * views beneath rootView, and the first failure skips the rest.
   */
  @NonNull
  public static ActivityDenoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every null check jump to one shared error path; a normal pass ends
    // in the return inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found; if cardLayoutSecond and tvYestTXN are both absent, the checks stop at
      // cardLayoutSecond and only that name is reported.
      id = R.id.cardLayoutFirst;
      MaterialCardView cardLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutFirst == null) {
        break missingId;
      }

      id = R.id.cardLayoutSecond;
      MaterialCardView cardLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutSecond == null) {
        break missingId;
      }

      id = R.id.cardLayoutThird;
      MaterialCardView cardLayoutThird = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutThird == null) {
        break missingId;
      }

      id = R.id.etAmount;
      MyEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.imvNext;
      ImageView imvNext = ViewBindings.findChildViewById(rootView, id);
      if (imvNext == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // Found as an untyped View because it is an included layout; the null check runs before
      // AppBarBinding.bind so a missing include reports layoutAppBar rather than passing null to
      // the nested bind.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The nested binding is built at once, so the constructor receives an AppBarBinding, not the
      // raw include view.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.layoutDenoReport;
      ConstraintLayout layoutDenoReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutDenoReport == null) {
        break missingId;
      }

      id = R.id.rvTopThreeDeno;
      RecyclerView rvTopThreeDeno = ViewBindings.findChildViewById(rootView, id);
      if (rvTopThreeDeno == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvColone1;
      TextView tvColone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColone1 == null) {
        break missingId;
      }

      // tvColone10 is checked right after tvColone1 and before tvColone2; if both tvColone10 and
      // tvColone2 are missing, the error names tvColone10.
      id = R.id.tvColone10;
      TextView tvColone10 = ViewBindings.findChildViewById(rootView, id);
      if (tvColone10 == null) {
        break missingId;
      }

      id = R.id.tvColone2;
      TextView tvColone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColone2 == null) {
        break missingId;
      }

      id = R.id.tvColone3;
      TextView tvColone3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColone3 == null) {
        break missingId;
      }

      id = R.id.tvColone4;
      TextView tvColone4 = ViewBindings.findChildViewById(rootView, id);
      if (tvColone4 == null) {
        break missingId;
      }

      id = R.id.tvColone5;
      TextView tvColone5 = ViewBindings.findChildViewById(rootView, id);
      if (tvColone5 == null) {
        break missingId;
      }

      id = R.id.tvColone6;
      TextView tvColone6 = ViewBindings.findChildViewById(rootView, id);
      if (tvColone6 == null) {
        break missingId;
      }

      id = R.id.tvColone7;
      TextView tvColone7 = ViewBindings.findChildViewById(rootView, id);
      if (tvColone7 == null) {
        break missingId;
      }

      id = R.id.tvColone8;
      TextView tvColone8 = ViewBindings.findChildViewById(rootView, id);
      if (tvColone8 == null) {
        break missingId;
      }

      id = R.id.tvColone9;
      TextView tvColone9 = ViewBindings.findChildViewById(rootView, id);
      if (tvColone9 == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvLmAmount;
      TextView tvLmAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLmAmount == null) {
        break missingId;
      }

      id = R.id.tvLmTXN;
      TextView tvLmTXN = ViewBindings.findChildViewById(rootView, id);
      if (tvLmTXN == null) {
        break missingId;
      }

      id = R.id.tvMtdAmount;
      TextView tvMtdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMtdAmount == null) {
        break missingId;
      }

      id = R.id.tvMtdTXN;
      TextView tvMtdTXN = ViewBindings.findChildViewById(rootView, id);
      if (tvMtdTXN == null) {
        break missingId;
      }

      id = R.id.tvPfTXN;
      TextView tvPfTXN = ViewBindings.findChildViewById(rootView, id);
      if (tvPfTXN == null) {
        break missingId;
      }

      id = R.id.tvTitleAmount;
      TextView tvTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleFromDate;
      TextView tvTitleFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFromDate == null) {
        break missingId;
      }

      id = R.id.tvTitleHistory;
      TextView tvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      id = R.id.tvTitleLmAmount;
      TextView tvTitleLmAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLmAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleLmTXN;
      TextView tvTitleLmTXN = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLmTXN == null) {
        break missingId;
      }

      id = R.id.tvTitleMtdAmount;
      TextView tvTitleMtdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMtdAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleMtdTXN;
      TextView tvTitleMtdTXN = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMtdTXN == null) {
        break missingId;
      }

      id = R.id.tvTitlePfTXN;
      TextView tvTitlePfTXN = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePfTXN == null) {
        break missingId;
      }

      id = R.id.tvTitleToDate;
      TextView tvTitleToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToDate == null) {
        break missingId;
      }

      id = R.id.tvTitleYestAmount;
      TextView tvTitleYestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYestAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleYestTXN;
      TextView tvTitleYestTXN = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYestTXN == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvYestAmount;
      TextView tvYestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvYestAmount == null) {
        break missingId;
      }

      id = R.id.tvYestTXN;
      TextView tvYestTXN = ViewBindings.findChildViewById(rootView, id);
      if (tvYestTXN == null) {
        break missingId;
      }

      // view1 is the last lookup, so reaching the return below means every earlier id was found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout; it runs only
      // after all child lookups succeed, so a missing id is reported before a wrong root type.
      return new ActivityDenoBinding((ConstraintLayout) rootView, cardLayoutFirst,
          cardLayoutSecond, cardLayoutThird, etAmount, imvNext, binding_layoutAppBar,
          layoutDenoReport, rvTopThreeDeno, tilAmount, topLayout, tvAmount, tvColone1, tvColone10,
          tvColone2, tvColone3, tvColone4, tvColone5, tvColone6, tvColone7, tvColone8, tvColone9,
          tvFromDate, tvLmAmount, tvLmTXN, tvMtdAmount, tvMtdTXN, tvPfTXN, tvTitleAmount,
          tvTitleFromDate, tvTitleHistory, tvTitleLmAmount, tvTitleLmTXN, tvTitleMtdAmount,
          tvTitleMtdTXN, tvTitlePfTXN, tvTitleToDate, tvTitleYestAmount, tvTitleYestTXN, tvToDate,
          tvYestAmount, tvYestTXN, view1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tvToDate is reported by its resource name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
