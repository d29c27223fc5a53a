package com.vallevel.gamelysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
    public final AppCompatImageView ivCustomEvent;
    @NonNull
    public final AppCompatImageView ivEvent;
    @NonNull
    public final AppCompatImageView ivProgressBackground;
    @NonNull
    public final AppCompatImageView ivTick;
    @NonNull
    public final RelativeLayout shapeLayout;
    @NonNull
    public final AppCompatTextView tvEvent;

    private ItemProgressbarFourTwoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivCustomEvent,
            @NonNull AppCompatImageView ivEvent, @NonNull AppCompatImageView ivProgressBackground,
            @NonNull AppCompatImageView ivTick, @NonNull RelativeLayout shapeLayout, @NonNull AppCompatTextView tvEvent) {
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
            AppCompatImageView ivCustomEvent = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomEvent == null) break missingId;
            id = R.id.iv_event;
            AppCompatImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
            if (ivEvent == null) break missingId;
            id = R.id.ivProgressBackground;
            AppCompatImageView ivProgressBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressBackground == null) break missingId;
            id = R.id.iv_tick;
            AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) break missingId;
            id = R.id.shape_layout;
            RelativeLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeLayout == null) break missingId;
            id = R.id.tv_event;
            AppCompatTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent == null) break missingId;
            return new ItemProgressbarFourTwoBinding((RelativeLayout) rootView, ivCustomEvent, ivEvent,
                    ivProgressBackground, ivTick, shapeLayout, tvEvent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
