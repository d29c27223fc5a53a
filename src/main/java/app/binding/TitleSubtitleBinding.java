/*
 * Binds a LinearLayout holding a title and a subtitle text. bind looks up sub_title_text, then
 * title_text, under the given root and throws a NullPointerException naming the first id not
 * found. HeaderCardBinding and TabPagerBinding each hold an instance of it as their headerBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevel.gamelysdk.R;

public final class TitleSubtitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView subTitleText;

    @NonNull
    public final AppCompatTextView titleText;

    public TitleSubtitleBinding(@NonNull LinearLayout root,
                                @NonNull AppCompatTextView subTitleText,
                                @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TitleSubtitleBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so the failure path after the labelled block reports
        // the view that was actually missing; if sub_title_text is found but title_text is not,
        // the message names title_text.
        int id;
        missingId: {
            id = R.id.sub_title_text;
            AppCompatTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException even after both texts were found.
            return new TitleSubtitleBinding((LinearLayout) rootView, subTitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
