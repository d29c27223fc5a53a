/*
 * Holds references to the views of item_date_picker under a ConstraintLayout root: a CalendarView,
 * a dis_close ImageView, tvCalCancel and tvCalOk text views and a tvHeaderDeno header. inflate
 * builds the tree from that layout and passes it to bind. bind finds each child in a fixed order
 * and returns the holder, or throws naming the first view it could not find.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ItemDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names are camel case while the layout IDs custom_calendar and dis_close use
   * underscores; bind maps each ID to its field.
   */
  @NonNull
  public final CalendarView customCalendar;

  @NonNull
  public final ImageView disClose;

  @NonNull
  public final TextView tvCalCancel;

  @NonNull
  public final TextView tvCalOk;

  @NonNull
  public final TextView tvHeaderDeno;

  private ItemDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView customCalendar, @NonNull ImageView disClose,
      @NonNull TextView tvCalCancel, @NonNull TextView tvCalOk, @NonNull TextView tvHeaderDeno) {
    this.rootView = rootView;
    this.customCalendar = customCalendar;
    this.disClose = disClose;
    this.tvCalCancel = tvCalCancel;
    this.tvCalOk = tvCalOk;
    this.tvHeaderDeno = tvHeaderDeno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own: null parent and no attach, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_picker, parent, false);
    // Needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run custom_calendar, dis_close, tvCalCancel, tvCalOk, tvHeaderDeno; if two views are
    // absent, only the earlier one in that order appears in the message.
    missingId: {
      id = R.id.custom_calendar;
      CalendarView customCalendar = ViewBindings.findChildViewById(rootView, id);
      if (customCalendar == null) {
        break missingId;
      }

      id = R.id.dis_close;
      ImageView disClose = ViewBindings.findChildViewById(rootView, id);
      if (disClose == null) {
        break missingId;
      }

      id = R.id.tvCalCancel;
      TextView tvCalCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCalCancel == null) {
        break missingId;
      }

      id = R.id.tvCalOk;
      TextView tvCalOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCalOk == null) {
        break missingId;
      }

      id = R.id.tvHeaderDeno;
      TextView tvHeaderDeno = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeno == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemDatePickerBinding((ConstraintLayout) rootView, customCalendar, disClose,
          tvCalCancel, tvCalOk, tvHeaderDeno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
