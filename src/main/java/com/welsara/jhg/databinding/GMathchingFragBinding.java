/*
 * Binds the g_mathching_frag layout under a RelativeLayout root. It holds an ImageView, a
 * RippleBackground, a FrameLayout, two AppCompatImageViews, a second RelativeLayout, a TextView
 * and a plain View. bind resolves seven of them by ID in field order, while rlDepth is simply the
 * root itself. The first absent ID stops the sequence and is named in the thrown exception.
 * Otherwise all nine references are stored in one holder with final fields.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;
import com.welsara.jhg.view.RippleBackground;

public final class GMathchingFragBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView centerImage;

    @NonNull
    public final RippleBackground content;

    @NonNull
    public final FrameLayout fragLl;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivRight;

    /**
     * Always the same object as rootView, since bind passes the root for both arguments.
     */
    @NonNull
    public final RelativeLayout rlDepth;

    @NonNull
    public final RelativeLayout rlPpDh;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so a view of any class with ID view_status satisfies the lookup.
     */
    @NonNull
    public final View viewStatus;

    private GMathchingFragBinding(@NonNull RelativeLayout rootView, @NonNull ImageView centerImage,
            @NonNull RippleBackground content, @NonNull FrameLayout fragLl,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRight,
            @NonNull RelativeLayout rlDepth, @NonNull RelativeLayout rlPpDh,
            @NonNull TextView tvTitle, @NonNull View viewStatus) {
        this.rootView = rootView;
        this.centerImage = centerImage;
        this.content = content;
        this.fragLl = fragLl;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.rlDepth = rlDepth;
        this.rlPpDh = rlPpDh;
        this.tvTitle = tvTitle;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GMathchingFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it after
     * inflation.
     */
    @NonNull
    public static GMathchingFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g_mathching_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GMathchingFragBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.centerImage;
            ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
            if (centerImage == null) {
                break missingId;
            }

            id = R.id.content;
            // The variable type means a view with ID content that is not a RippleBackground throws
            // ClassCastException here, rather than being reported as missing.
            RippleBackground content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.frag_ll;
            FrameLayout fragLl = ViewBindings.findChildViewById(rootView, id);
            if (fragLl == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // rlDepth needs no lookup and cannot fail. id is left at iv_right's ID, which does no
            // harm, since the next step reassigns it before any break can happen.
            RelativeLayout rlDepth = (RelativeLayout) rootView;

            id = R.id.rlPpDh;
            RelativeLayout rlPpDh = ViewBindings.findChildViewById(rootView, id);
            if (rlPpDh == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_status;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout twice, here and for rlDepth; a different root
            // type already throws at the earlier cast.
            return new GMathchingFragBinding((RelativeLayout) rootView, centerImage, content,
                    fragLl, ivBack, ivRight, rlDepth, rlPpDh, tvTitle, viewStatus);
        }
        // id names the first null lookup. For example, it names frag_ll when the FrameLayout and
        // everything after it are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
