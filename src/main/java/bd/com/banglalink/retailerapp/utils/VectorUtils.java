/*
 * Loads a drawable by resource id, through VectorDrawableCompat below API 21 and through
 * ContextCompat.getDrawable otherwise. The second method repeats that load and places the result
 * on one side of a TextView chosen by an int code.
 */
package bd.com.banglalink.retailerapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class VectorUtils {
  /**
   * Side codes passed as drawableSide; the switch below maps each to one slot of
   * setCompoundDrawablesWithIntrinsicBounds.
   */
  public static final int DRAWABLE_LEFT = 0;
  public static final int DRAWABLE_RIGHT = 1;
  public static final int DRAWABLE_TOP = 2;
  public static final int DRAWABLE_BOTTOM = 3;

  public static Drawable getVectorForPreLollipop(int resId, Context mContext) {
    Drawable drawable = null;
    // VectorDrawableCompat inflates vector XML on versions before LOLLIPOP; from API 21,
    // ContextCompat loads it through the platform.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
      drawable = VectorDrawableCompat.create(mContext.getResources(), resId, mContext.getTheme());
    else
      drawable = ContextCompat.getDrawable(mContext, resId);

    return drawable;
  }

  public static void setVectorForPreLollipop(TextView textView, int resId, Context mContext, int drawableSide) {
    Drawable drawable = null;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
      drawable = VectorDrawableCompat.create(mContext.getResources(), resId, mContext.getTheme());
    else
      drawable = ContextCompat.getDrawable(mContext, resId);

    // A drawableSide outside 0 to 3 matches no case, so nothing is set. A matched case clears the
    // other three sides; for example, DRAWABLE_TOP passes null for left, right and bottom.
    switch (drawableSide) {
      case VectorUtils.DRAWABLE_LEFT:
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        break;
      case VectorUtils.DRAWABLE_RIGHT:
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        break;
      case VectorUtils.DRAWABLE_TOP:
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        break;
      case VectorUtils.DRAWABLE_BOTTOM:
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        break;
    }
  }
}
