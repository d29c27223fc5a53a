/*
 * Holds typed references to the views of the activity_best_practice_details layout, including a
 * tab indicator, a pager, an image card, a logo and three text views. inflate creates the layout
 * and hands it to bind. bind checks the eight required children one after another, binds the
 * included app bar through AppBarBinding, and builds the binding only when all of them resolve.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBestPracticeDetailsBinding implements ViewBinding {
    /**
     * Every public field is filled by bind after a successful lookup, so each is non-null for the
     * binding's whole life.
     */
    public final TabLayout bestPracticeIndicatorTab;
    public final ViewPager bestPracticePager;
    public final CardView cvImageSlider;
    public final CircleImageView imvLogo;
    public final AppBarBinding layoutAppBar;
    /**
     * The root is kept private and exposed through getRoot, which returns it as a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvDateTime;
    public final TextView tvDescriptions;
    public final TextView tvTitle;

    private ActivityBestPracticeDetailsBinding(ConstraintLayout rootView, TabLayout bestPracticeIndicatorTab, ViewPager bestPracticePager, CardView cvImageSlider, CircleImageView imvLogo, AppBarBinding layoutAppBar, TextView tvDateTime, TextView tvDescriptions, TextView tvTitle) {
        this.rootView = rootView;
        this.bestPracticeIndicatorTab = bestPracticeIndicatorTab;
        this.bestPracticePager = bestPracticePager;
        this.cvImageSlider = cvImageSlider;
        this.imvLogo = imvLogo;
        this.layoutAppBar = layoutAppBar;
        this.tvDateTime = tvDateTime;
        this.tvDescriptions = tvDescriptions;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    public static ActivityBestPracticeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBestPracticeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is not attached by the inflater, and the parent is used only for layout params.
        // It is added explicitly when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_best_practice_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBestPracticeDetailsBinding bind(View rootView) {
        // Lookups run in a fixed order and each waits for the previous one to succeed. id tracks
        // the current target, so a failure reports the first absent view. For example, without
        // cvImageSlider the message names cvImageSlider, even if later views are also missing.
        int id = R.id.bestPracticeIndicatorTab;
        TabLayout bestPracticeIndicatorTab = ViewBindings.findChildViewById(rootView, R.id.bestPracticeIndicatorTab);
        if (bestPracticeIndicatorTab != null) {
            id = R.id.bestPracticePager;
            ViewPager bestPracticePager = ViewBindings.findChildViewById(rootView, R.id.bestPracticePager);
            if (bestPracticePager != null) {
                id = R.id.cvImageSlider;
                CardView cvImageSlider = ViewBindings.findChildViewById(rootView, R.id.cvImageSlider);
                if (cvImageSlider != null) {
                    id = R.id.imvLogo;
                    CircleImageView imvLogo = ViewBindings.findChildViewById(rootView, R.id.imvLogo);
                    if (imvLogo != null) {
                        id = R.id.layoutAppBar;
                        View layoutAppBar = ViewBindings.findChildViewById(rootView, R.id.layoutAppBar);
                        if (layoutAppBar != null) {
                            // The app bar is a nested layout, so its root view is passed to
                            // AppBarBinding.bind, which can throw on its own missing children
                            // before tvDateTime is checked.
                            AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);
                            id = R.id.tvDateTime;
                            TextView tvDateTime = ViewBindings.findChildViewById(rootView, R.id.tvDateTime);
                            if (tvDateTime != null) {
                                id = R.id.tvDescriptions;
                                TextView tvDescriptions = ViewBindings.findChildViewById(rootView, R.id.tvDescriptions);
                                if (tvDescriptions != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        // Built only after all eight lookups succeed. The root is
                                        // cast to ConstraintLayout, which throws if the layout's
                                        // root is another type.
                                        return new ActivityBestPracticeDetailsBinding((ConstraintLayout) rootView, bestPracticeIndicatorTab, bestPracticePager, cvImageSlider, imvLogo, binding_layoutAppBar, tvDateTime, tvDescriptions, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null, with id still pointing at that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
