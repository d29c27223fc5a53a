/*
 * Binds a loading layout made of an image view and a circular progress indicator inside a
 * LinearLayout root. bind finds the two required children by id, checking the image first and then
 * the progress indicator, and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevel.gamelysdk.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressIconBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView loadingIv;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CircularProgressIndicator progress;

    public ProgressIconBinding(@NonNull LinearLayout root,
                                 @NonNull AppCompatImageView loadingIv,
                                 @NonNull LinearLayout contentLayout,
                                 @NonNull CircularProgressIndicator progress) {
        this.root = root;
        this.loadingIv = loadingIv;
        this.contentLayout = contentLayout;
        this.progress = progress;

    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Finds loading_iv and progress under rootView; contentLayout is the layout that holds them.
     */
    @NonNull
    public static ProgressIconBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, on failure, it still holds the id that was not
        // found; if loading_iv is present but progress is not, the message names progress.
        int id = R.id.loading_iv;
        AppCompatImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
        if (loadingIv != null) {
            id = R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                // The root and the image's parent are both cast to LinearLayout, so either being
                // another layout type throws ClassCastException; when loading_iv sits directly
                // under the root, contentLayout and root are the same view.
                return new ProgressIconBinding((LinearLayout) rootView, loadingIv,
                        (LinearLayout) loadingIv.getParent(), progress);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
