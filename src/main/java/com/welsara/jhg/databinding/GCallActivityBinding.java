/*
 * Holds typed references to the two required children of the g_call_activity layout, whose root is
 * a FrameLayout. inflate builds the tree and passes its root to bind. bind looks up ll_content,
 * then rc_view_pager, and builds the holder only when both exist; otherwise it throws an exception
 * naming the first missing id.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welsara.jhg.R;

public final class GCallActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ViewPager rcViewPager;

  private GCallActivityBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ViewPager rcViewPager) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rcViewPager = rcViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflate returns the new root rather than
    // parent. Adding happens below when asked, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.g_call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GCallActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rc_view_pager;
      ViewPager rcViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rcViewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new GCallActivityBinding((FrameLayout) rootView, llContent, rcViewPager);
    }
    // If both views are missing, id still holds ll_content, the first that failed, so only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
