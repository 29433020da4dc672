/*
 * Binds the g_gift_dialog_frag layout: two ImageViews, a RecyclerView and three TextViews
 * (tvCoins, tvCount, tvSend) under a LinearLayout root. Every path, including both inflate
 * overloads, ends in bind. bind resolves the six children in declaration order and throws on the
 * first one missing, so no partially filled binding is ever returned.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class GGiftDialogFragBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivJ;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSend;

    /**
     * Private and unchecked: the non-null contract on every field rests on bind having tested each
     * view before calling it.
     */
    private GGiftDialogFragBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
            @NonNull ImageView ivJ, @NonNull RecyclerView recyclerView, @NonNull TextView tvCoins,
            @NonNull TextView tvCount, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivJ = ivJ;
        this.recyclerView = recyclerView;
        this.tvCoins = tvCoins;
        this.tvCount = tvCount;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GGiftDialogFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only after inflation, so a true attachToParent needs a non-null
     * parent or addView throws.
     */
    @NonNull
    public static GGiftDialogFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g_gift_dialog_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GGiftDialogFragBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_j;
            ImageView ivJ = ViewBindings.findChildViewById(rootView, id);
            if (ivJ == null) {
                break missingId;
            }

            // The same recyclerView ID is used by the g_frag_model binding. The search runs only
            // under this rootView, so each binding finds the list inside its own layout.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_coins;
            TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // Six successful lookups lead here; the cast requires a LinearLayout as the layout's
            // top element.
            return new GGiftDialogFragBinding((LinearLayout) rootView, ivAdd, ivJ, recyclerView,
                    tvCoins, tvCount, tvSend);
        }
        // id is still set to the last ID assigned before the break. For example, it holds tv_count
        // when tvCount alone is absent, since the four earlier lookups passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
