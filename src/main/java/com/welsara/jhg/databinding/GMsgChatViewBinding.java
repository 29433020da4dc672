/*
 * Binds the g_msg_chat_view layout, exposing a LinearLayout, a RecyclerView and a TextView held by
 * a FrameLayout root. bind looks the three up by ID in the order at_ll_message, chat_recyclerView,
 * tv_tips. It throws with the first absent name and otherwise returns one holder whose fields
 * never change.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class GMsgChatViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout atLlMessage;

    @NonNull
    public final RecyclerView chatRecyclerView;

    @NonNull
    public final TextView tvTips;

    /**
     * Private; bind is the only caller, and it calls only after all three lookups returned
     * non-null.
     */
    private GMsgChatViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout atLlMessage,
            @NonNull RecyclerView chatRecyclerView, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.atLlMessage = atLlMessage;
        this.chatRecyclerView = chatRecyclerView;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GMsgChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The inflater itself never attaches, so bind
     * always gets the inflated root.
     */
    @NonNull
    public static GMsgChatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g_msg_chat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GMsgChatViewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.at_ll_message;
            LinearLayout atLlMessage = ViewBindings.findChildViewById(rootView, id);
            if (atLlMessage == null) {
                break missingId;
            }

            id = R.id.chat_recyclerView;
            // This layout names its list chat_recyclerView, not the recyclerView ID used by the
            // other bindings, so the lookup must use that name.
            RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (chatRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new GMsgChatViewBinding((FrameLayout) rootView, atLlMessage, chatRecyclerView,
                    tvTips);
        }
        // If, say, only tv_tips is absent, the first two lookups pass and id holds tv_tips when
        // the break happens.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
