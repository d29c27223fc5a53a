/*
 * Binds the views of the fragments_transaction layout, whose root is a LinearLayout, to public
 * typed fields. Both inflate overloads inflate that layout and pass its root to bind. bind finds
 * eleven child views by id, including two MyEditText fields and a search spinner. It builds the
 * binding only when all are present, and otherwise throws a NullPointerException naming the first
 * missing id.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

public final class FragmentsTransactionBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvTransactionSearch;

  @NonNull
  public final TextView cbTitle;

  @NonNull
  public final LinearLayout consLayDate;

  @NonNull
  public final MyEditText etFromDate;

  @NonNull
  public final MyEditText etToDate;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSort;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View ivGoNew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spTransactionSearchType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each of the eleven views has been found non-null.
   */
  private FragmentsTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvTransactionSearch, @NonNull TextView cbTitle,
      @NonNull LinearLayout consLayDate, @NonNull MyEditText etFromDate,
      @NonNull MyEditText etToDate, @NonNull ImageView imgSearch, @NonNull ImageView imgSort,
      @NonNull View ivGoNew, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSpinner spTransactionSearchType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actvTransactionSearch = actvTransactionSearch;
    this.cbTitle = cbTitle;
    this.consLayDate = consLayDate;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.imgSearch = imgSearch;
    this.imgSort = imgSort;
    this.ivGoNew = ivGoNew;
    this.recyclerView = recyclerView;
    this.spTransactionSearchType = spTransactionSearchType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static FragmentsTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static FragmentsTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's root rather than parent; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragments_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsTransactionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed check leaves the missing view's id here for the
    // message; e.g. a missing etToDate is reported after four lookups succeed.
    int id;
    // Each break exits this block and skips the return, landing on the throw.
    missingId: {
      id = R.id.actvTransactionSearch;
      AppCompatAutoCompleteTextView actvTransactionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actvTransactionSearch == null) {
        break missingId;
      }

      id = R.id.cbTitle;
      TextView cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.consLayDate;
      LinearLayout consLayDate = ViewBindings.findChildViewById(rootView, id);
      if (consLayDate == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      // The found view is assigned to a MyEditText variable; if the view with this id has another
      // class, that assignment throws ClassCastException.
      MyEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      MyEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.ivGoNew;
      View ivGoNew = ViewBindings.findChildViewById(rootView, id);
      if (ivGoNew == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spTransactionSearchType;
      AppCompatSpinner spTransactionSearchType = ViewBindings.findChildViewById(rootView, id);
      if (spTransactionSearchType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type makes this cast throw.
      return new FragmentsTransactionBinding((LinearLayout) rootView, actvTransactionSearch, cbTitle,
          consLayDate, etFromDate, etToDate, imgSearch, imgSort, ivGoNew, recyclerView,
          spTransactionSearchType, tvTitle);
    }
    // Maps the numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
