package com.vallevel.gamelysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevel.gamelysdk.R;

/**
 * Binding for item_progressbar_four_two: one event of the four-step progress bar.
 */
public final class ItemProgressbarFourTwoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivCustomEvent;
    @NonNull
    public final ImageView ivEvent;
    @NonNull
    public final ImageView ivProgressBackground;
    @NonNull
    public final ImageView ivTick;
    @NonNull
    public final RelativeLayout shapeLayout;
    @NonNull
    public final TextView tvEvent;

    private ItemProgressbarFourTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCustomEvent,
            @NonNull ImageView ivEvent, @NonNull ImageView ivProgressBackground,
            @NonNull ImageView ivTick, @NonNull RelativeLayout shapeLayout, @NonNull TextView tvEvent) {
        this.rootView = rootView;
        this.ivCustomEvent = ivCustomEvent;
        this.ivEvent = ivEvent;
        this.ivProgressBackground = ivProgressBackground;
        this.ivTick = ivTick;
        this.shapeLayout = shapeLayout;
        this.tvEvent = tvEvent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgressbarFourTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_progressbar_four_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgressbarFourTwoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_custom_event;
            ImageView ivCustomEvent = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomEvent == null) break missingId;
            id = R.id.iv_event;
            ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
            if (ivEvent == null) break missingId;
            id = R.id.ivProgressBackground;
            ImageView ivProgressBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressBackground == null) break missingId;
            id = R.id.iv_tick;
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) break missingId;
            id = R.id.shape_layout;
            RelativeLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeLayout == null) break missingId;
            id = R.id.tv_event;
            TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent == null) break missingId;
            return new ItemProgressbarFourTwoBinding((RelativeLayout) rootView, ivCustomEvent, ivEvent,
                    ivProgressBackground, ivTick, shapeLayout, tvEvent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
