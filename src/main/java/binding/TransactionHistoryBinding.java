package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ErrorViewBinding;

import com.vallevel.gamelysdk.R;

/**
 * Binding for activity_transaction_history: the reward history screen. The load-more spinner has no
 * id of its own in the SDK's R and is found by its tag "load_more_progress".
 */
public final class TransactionHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout errorLayout;
    @NonNull
    public final ErrorViewBinding errorView;
    @NonNull
    public final AppCompatImageView headerBg;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final AppCompatImageView ivRewardIcon;
    @NonNull
    public final ProgressBar loadMoreProgress;
    @NonNull
    public final LinearLayout parentDataLayout;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvTransaction;
    @NonNull
    public final ItemTransactionRowTitleBinding titleLayout;
    @NonNull
    public final AppCompatImageView transactionBodyBg;
    @NonNull
    public final AppCompatTextView tvHeaderTitle;
    @NonNull
    public final AppCompatTextView tvReward;
    @NonNull
    public final AppCompatTextView tvTransactionTitle;
    @NonNull
    public final AppCompatTextView tvUser;

    private TransactionHistoryBinding(@NonNull FrameLayout rootView, @NonNull View[] v,
            @NonNull ErrorViewBinding errorView, @NonNull ItemTransactionRowTitleBinding titleLayout) {
        this.rootView = rootView;
        this.errorLayout = (FrameLayout) v[0];
        this.headerBg = (AppCompatImageView) v[1];
        this.headerLayout = (LinearLayout) v[2];
        this.ivRewardIcon = (AppCompatImageView) v[3];
        this.parentDataLayout = (LinearLayout) v[4];
        this.parentLayout = (RelativeLayout) v[5];
        this.progress = (ProgressBar) v[6];
        this.rvTransaction = (RecyclerView) v[7];
        this.transactionBodyBg = (AppCompatImageView) v[8];
        this.tvHeaderTitle = (AppCompatTextView) v[9];
        this.tvReward = (AppCompatTextView) v[10];
        this.tvTransactionTitle = (AppCompatTextView) v[11];
        this.tvUser = (AppCompatTextView) v[12];
        this.loadMoreProgress = (ProgressBar) v[13];
        this.errorView = errorView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_transaction_history, null, false));
    }

    @NonNull
    public static TransactionHistoryBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.error_layout, R.id.header_bg, R.id.header_layout, R.id.ivRewardIcon,
                R.id.parent_data_layout, R.id.parent_layout, R.id.progress, R.id.rvTransaction,
                R.id.transaction_body_bg, R.id.tvHeaderTitle, R.id.tvReward, R.id.tv_transaction_title, R.id.tvUser};
        View[] views = new View[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        views[ids.length] = rootView.findViewWithTag("load_more_progress");
        if (views[ids.length] == null) {
            throw new NullPointerException("Missing required view with tag: load_more_progress");
        }
        View errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
        View titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
        if (errorView == null || titleLayout == null) {
            int id = errorView == null ? R.id.error_view : R.id.title_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new TransactionHistoryBinding((FrameLayout) rootView, views, ErrorViewBinding.bind(errorView),
                ItemTransactionRowTitleBinding.bind(titleLayout));
    }
}
