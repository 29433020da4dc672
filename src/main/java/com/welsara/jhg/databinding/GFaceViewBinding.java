/*
 * Binds the g_face_view layout, exposing two ImageViews, two LinearLayouts and a ViewPager under a
 * RelativeLayout root. Inflation goes through bind, which looks the five children up by ID one
 * after another. The first lookup that comes back null stops the chain, and the error names that
 * ID. Success wraps all five in one object whose fields are final.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welsara.jhg.R;

public final class GFaceViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView rcEmoticonTabAdd;

    @NonNull
    public final ImageView rcEmoticonTabSetting;

    @NonNull
    public final LinearLayout rcEmotionScrollTab;

    @NonNull
    public final LinearLayout rcEmotionTabBar;

    @NonNull
    public final ViewPager rcViewPager;

    private GFaceViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView rcEmoticonTabAdd, @NonNull ImageView rcEmoticonTabSetting,
            @NonNull LinearLayout rcEmotionScrollTab, @NonNull LinearLayout rcEmotionTabBar,
            @NonNull ViewPager rcViewPager) {
        this.rootView = rootView;
        this.rcEmoticonTabAdd = rcEmoticonTabAdd;
        this.rcEmoticonTabSetting = rcEmoticonTabSetting;
        this.rcEmotionScrollTab = rcEmotionScrollTab;
        this.rcEmotionTabBar = rcEmotionTabBar;
        this.rcViewPager = rcViewPager;
    }

    /**
     * Returns the root typed as RelativeLayout rather than View, so callers can use RelativeLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false); with no parent, the root's own layout_ attributes
     * are not turned into layout params.
     */
    @NonNull
    public static GFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GFaceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g_face_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the lookups decides which ID is reported: if both tab ImageViews are absent,
     * only rc_emoticon_tab_add appears in the message.
     */
    @NonNull
    public static GFaceViewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.rc_emoticon_tab_add;
            // The lookup result is typed by the variable it is assigned to. A view with this ID
            // but of a different class fails with ClassCastException at this assignment rather
            // than being reported as missing.
            ImageView rcEmoticonTabAdd = ViewBindings.findChildViewById(rootView, id);
            if (rcEmoticonTabAdd == null) {
                break missingId;
            }

            id = R.id.rc_emoticon_tab_setting;
            ImageView rcEmoticonTabSetting = ViewBindings.findChildViewById(rootView, id);
            if (rcEmoticonTabSetting == null) {
                break missingId;
            }

            id = R.id.rc_emotion_scroll_tab;
            LinearLayout rcEmotionScrollTab = ViewBindings.findChildViewById(rootView, id);
            if (rcEmotionScrollTab == null) {
                break missingId;
            }

            id = R.id.rc_emotion_tab_bar;
            LinearLayout rcEmotionTabBar = ViewBindings.findChildViewById(rootView, id);
            if (rcEmotionTabBar == null) {
                break missingId;
            }

            id = R.id.rc_view_pager;
            ViewPager rcViewPager = ViewBindings.findChildViewById(rootView, id);
            if (rcViewPager == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires the layout's top
            // element to be a RelativeLayout.
            return new GFaceViewBinding((RelativeLayout) rootView, rcEmoticonTabAdd,
                    rcEmoticonTabSetting, rcEmotionScrollTab, rcEmotionTabBar, rcViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
