/*
 * Binds the layout_daily_quiz layout: a MaterialButton, an ImageView and three TextViews under a
 * ConstraintLayout root. Either inflate overload builds the tree and calls bind, which finds the
 * five children by id in declaration order. A missing child makes bind throw a
 * NullPointerException naming the first absent id. Otherwise all five views and the root go into a
 * new instance with no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutDailyQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClaim;

  @NonNull
  public final ImageView imageDailyQuiz;

  @NonNull
  public final TextView tvDailyQuiz;

  @NonNull
  public final TextView tvFreeCoin;

  @NonNull
  public final TextView tvLeaderBoard;

  private LayoutDailyQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClaim, @NonNull ImageView imageDailyQuiz,
      @NonNull TextView tvDailyQuiz, @NonNull TextView tvFreeCoin, @NonNull TextView tvLeaderBoard) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.imageDailyQuiz = imageDailyQuiz;
    this.tvDailyQuiz = tvDailyQuiz;
    this.tvFreeCoin = tvFreeCoin;
    this.tvLeaderBoard = tvLeaderBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of the parent, and a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_daily_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyQuizBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // For example, if tvFreeCoin is missing, btnClaim, imageDailyQuiz and tvDailyQuiz are found
    // first, the break leaves id as R.id.tvFreeCoin, and tvLeaderBoard is never looked up.
    missingId: {
      id = R.id.btnClaim;
      MaterialButton btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.imageDailyQuiz;
      ImageView imageDailyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imageDailyQuiz == null) {
        break missingId;
      }

      id = R.id.tvDailyQuiz;
      TextView tvDailyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyQuiz == null) {
        break missingId;
      }

      id = R.id.tvFreeCoin;
      TextView tvFreeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCoin == null) {
        break missingId;
      }

      id = R.id.tvLeaderBoard;
      TextView tvLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoard == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException here even
      // though every child was found.
      return new LayoutDailyQuizBinding((ConstraintLayout) rootView, btnClaim, imageDailyQuiz,
          tvDailyQuiz, tvFreeCoin, tvLeaderBoard);
    }
    // Only a break reaches this line; getResourceName turns the saved id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
