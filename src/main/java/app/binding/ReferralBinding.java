/*
 * Holds the views under a NestedScrollView root: a CardView and two custom views, a
 * PrizeBreakupView and a ReferralView, all passed in by the caller with no lookup. getRoot returns
 * the scroll view, which can host only one direct child, so everything else lies under that single
 * child.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vallevel.gamelysdk.templates.referral.PrizeBreakupView;
import com.vallevel.gamelysdk.templates.referral.ReferralView;

public final class ReferralBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final PrizeBreakupView breakupView;

    @NonNull
    public final ReferralView referralView;

    public ReferralBinding(@NonNull NestedScrollView root,
                            @NonNull CardView cardView,
                            @NonNull PrizeBreakupView breakupView,
                            @NonNull ReferralView referralView) {
        this.root = root;
        this.cardView = cardView;
        this.breakupView = breakupView;
        this.referralView = referralView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
