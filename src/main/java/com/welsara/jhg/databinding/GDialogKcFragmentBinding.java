/*
 * Wraps the g_dialog_kc_fragment layout so its two ImageViews, ivCa and ivMic, are reached as
 * fields instead of repeated ID searches. Both inflate overloads end in bind. bind finds each
 * child by ID in a fixed order, then either builds the holder around the LinearLayout root or
 * throws naming the first absent ID.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class GDialogKcFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCa;

    @NonNull
    public final ImageView ivMic;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument.
     */
    private GDialogKcFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCa,
            @NonNull ImageView ivMic) {
        this.rootView = rootView;
        this.ivCa = ivCa;
        this.ivMic = ivMic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GDialogKcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because addView is called on it. The
     * inflater is never asked to attach, so bind always receives the inflated root itself.
     */
    @NonNull
    public static GDialogKcFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g_dialog_kc_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GDialogKcFragmentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_ca;
            ImageView ivCa = ViewBindings.findChildViewById(rootView, id);
            if (ivCa == null) {
                break missingId;
            }

            id = R.id.iv_mic;
            ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
            if (ivMic == null) {
                break missingId;
            }

            return new GDialogKcFragmentBinding((LinearLayout) rootView, ivCa, ivMic);
        }
        // Reached only through a break, so id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
