/*
 * Binds the g_list_a layout, which holds a RelativeLayout, the app's SlideToUnlockView and
 * SlideTrailView, and a TextView under a LinearLayout root. Callers inflate or bind. bind checks
 * the four children by ID in order and throws with the first missing name before any instance is
 * created.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;
import com.welsara.jhg.view.SlideToUnlockView;
import com.welsara.jhg.view.SlideTrailView;

public final class GListABinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlHdMode;

    @NonNull
    public final SlideToUnlockView slideToUnlockView;

    @NonNull
    public final SlideTrailView stvHyh;

    @NonNull
    public final TextView tvCallJs;

    private GListABinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlHdMode,
            @NonNull SlideToUnlockView slideToUnlockView, @NonNull SlideTrailView stvHyh,
            @NonNull TextView tvCallJs) {
        this.rootView = rootView;
        this.rlHdMode = rlHdMode;
        this.slideToUnlockView = slideToUnlockView;
        this.stvHyh = stvHyh;
        this.tvCallJs = tvCallJs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GListABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is optional only while attachToParent is false; true with a null parent throws from
     * addView.
     */
    @NonNull
    public static GListABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.g_list_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GListABinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.rlHdMode;
            RelativeLayout rlHdMode = ViewBindings.findChildViewById(rootView, id);
            if (rlHdMode == null) {
                break missingId;
            }

            id = R.id.slideToUnlockView;
            // The result type comes from the variable. A view with this ID whose class is not
            // SlideToUnlockView throws ClassCastException here instead of reaching the missing-ID
            // path.
            SlideToUnlockView slideToUnlockView = ViewBindings.findChildViewById(rootView, id);
            if (slideToUnlockView == null) {
                break missingId;
            }

            id = R.id.stvHyh;
            // The same rule holds for SlideTrailView: only a null result, not a wrong type, leads
            // to the missing-ID message.
            SlideTrailView stvHyh = ViewBindings.findChildViewById(rootView, id);
            if (stvHyh == null) {
                break missingId;
            }

            id = R.id.tvCallJs;
            TextView tvCallJs = ViewBindings.findChildViewById(rootView, id);
            if (tvCallJs == null) {
                break missingId;
            }

            // Casts the root; a top element other than LinearLayout throws ClassCastException.
            return new GListABinding((LinearLayout) rootView, rlHdMode, slideToUnlockView, stvHyh,
                    tvCallJs);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
