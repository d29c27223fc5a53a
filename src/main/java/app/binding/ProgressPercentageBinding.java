/*
 * Inflates a progress layout into a parent and binds its views: a RelativeLayout root, four image
 * layers and a percentage text. inflate creates the view detached, adds it to the parent itself,
 * then looks up six child ids in order and builds the binding. It throws a NullPointerException
 * that names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevel.gamelysdk.R;

public final class ProgressPercentageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final AppCompatImageView foregroundImage;

    @NonNull
    public final AppCompatImageView surfaceImage;

    @NonNull
    public final AppCompatImageView surfaceBackImage;

    @NonNull
    public final TextView percentageText;

    public ProgressPercentageBinding(@NonNull RelativeLayout root,
                                    @NonNull AppCompatImageView backgroundImage,
                                    @NonNull AppCompatImageView foregroundImage,
                                    @NonNull AppCompatImageView surfaceImage,
                                    @NonNull AppCompatImageView surfaceBackImage,
                                    @NonNull TextView percentageText) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.foregroundImage = foregroundImage;
        this.surfaceImage = surfaceImage;
        this.surfaceBackImage = surfaceBackImage;
        this.percentageText = percentageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Takes an inflater and a non-null parent and returns a binding whose root is already a child
     * of that parent; calling it twice adds two copies to the parent.
     */
    @NonNull
    public static ProgressPercentageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attachToRoot false still uses parent to build the root's layout params,
        // and the explicit addView on the next line is what attaches it; the view is added before
        // any lookup, so it stays in parent even when a required child is missing and the method
        // throws.
        View root = inflater.inflate(R.layout.progress_percentage_one_layout, parent, false);
        parent.addView(root);
        int id;
        missingId: {
            id = R.id.iv_background;
            AppCompatImageView backgroundImage = ViewBindings.findChildViewById(root, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.iv_foreground;
            AppCompatImageView foregroundImage = ViewBindings.findChildViewById(root, id);
            if (foregroundImage == null) {
                break missingId;
            }

            id = R.id.iv_surface;
            AppCompatImageView surfaceImage = ViewBindings.findChildViewById(root, id);
            if (surfaceImage == null) {
                break missingId;
            }

            id = R.id.iv_surface_back;
            AppCompatImageView surfaceBackImage = ViewBindings.findChildViewById(root, id);
            if (surfaceBackImage == null) {
                break missingId;
            }

            // iv_text_surface must exist for binding to succeed, but it is not passed to the
            // constructor and has no field.
            id = R.id.iv_text_surface;
            AppCompatImageView TextSurfaceImage = ViewBindings.findChildViewById(root, id);
            if (TextSurfaceImage == null) {
                break missingId;
            }

            id = R.id.tv_percentage;
            TextView percentageText = ViewBindings.findChildViewById(root, id);
            if (percentageText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout whose top view is another type
            // throws ClassCastException even after every child was found.
            return new ProgressPercentageBinding((RelativeLayout) root, backgroundImage, foregroundImage,
                    surfaceImage, surfaceBackImage, percentageText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
