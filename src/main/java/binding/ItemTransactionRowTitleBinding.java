package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevel.gamelysdk.R;

/**
 * Binding for item_transaction_row_title: the column heads of the reward history.
 */
public final class ItemTransactionRowTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout transactionDataLayout;
    @NonNull
    public final LinearLayout transactionParentDataLayout;
    @NonNull
    public final AppCompatTextView tvActivity;
    @NonNull
    public final AppCompatTextView tvExpiry;
    @NonNull
    public final AppCompatTextView tvScore;

    private ItemTransactionRowTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout transactionDataLayout,
            @NonNull LinearLayout transactionParentDataLayout, @NonNull AppCompatTextView tvActivity,
            @NonNull AppCompatTextView tvExpiry, @NonNull AppCompatTextView tvScore) {
        this.rootView = rootView;
        this.transactionDataLayout = transactionDataLayout;
        this.transactionParentDataLayout = transactionParentDataLayout;
        this.tvActivity = tvActivity;
        this.tvExpiry = tvExpiry;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The root view is the transactionParentDataLayout itself. */
    @NonNull
    public static ItemTransactionRowTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.transactionDataLayout;
            LinearLayout transactionDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (transactionDataLayout == null) break missingId;
            id = R.id.tvActivity;
            AppCompatTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvActivity == null) break missingId;
            id = R.id.tvExpiry;
            AppCompatTextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiry == null) break missingId;
            id = R.id.tvScore;
            AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) break missingId;
            return new ItemTransactionRowTitleBinding((LinearLayout) rootView, transactionDataLayout,
                    (LinearLayout) rootView, tvActivity, tvExpiry, tvScore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
