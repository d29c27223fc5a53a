/*
 * Wraps a FrameLayout root alongside six child views of mixed types given to the constructor.
 * getRoot returns the root passed first.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.vallevel.gamelysdk.templates.tossthecoin.CircularImageView;

public final class TossCoinFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  // Only the root is kept; the child views are accepted but not stored.
  public TossCoinFrameBinding(@NonNull FrameLayout rootView,
      @NonNull CircularImageView circularImageView, @NonNull AppCompatImageView firstImageView,
      @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView thirdImageView,
      @NonNull RelativeLayout labelA, @NonNull TextView txtScore) {
    // The first argument is the only one kept, so passing a child there would make getRoot return
    // that child.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
