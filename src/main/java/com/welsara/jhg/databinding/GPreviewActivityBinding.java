/*
 * Binds the preview screen's layout to typed view fields. inflate expands the layout and hands the
 * root to bind. bind looks up eight child views by id, in a fixed order, and packs them with the
 * root into a holder whose fields never change after construction. The root must be a LinearLayout
 * and every id must be found under it. The first id that is absent aborts binding with a
 * NullPointerException naming it, so callers never see a partly filled holder.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;
import com.welsara.jhg.view.CustomSideViewPager;
import com.welsara.jhg.view.MyBigImgView;

public final class GPreviewActivityBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, typed as the LinearLayout that the layout
   * must begin with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mBackground;

  @NonNull
  public final FrameLayout mFlViewPager;

  @NonNull
  public final FrameLayout mLoading;

  @NonNull
  public final MyBigImgView mOnePic;

  @NonNull
  public final LinearLayout mPicPoint;

  @NonNull
  public final CustomSideViewPager mViewPager;

  @NonNull
  public final View viewStatus;

  private GPreviewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView mBackground, @NonNull FrameLayout mFlViewPager,
      @NonNull FrameLayout mLoading, @NonNull MyBigImgView mOnePic,
      @NonNull LinearLayout mPicPoint, @NonNull CustomSideViewPager mViewPager,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mBackground = mBackground;
    this.mFlViewPager = mFlViewPager;
    this.mLoading = mLoading;
    this.mOnePic = mOnePic;
    this.mPicPoint = mPicPoint;
    this.mViewPager = mViewPager;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters. The addView below then attaches the root exactly once. A true flag with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.g_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPreviewActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if mFlViewPager is absent, the message ends in id/mFlViewPager and mLoading
    // onward are never searched.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mBackground;
      ImageView mBackground = ViewBindings.findChildViewById(rootView, id);
      if (mBackground == null) {
        break missingId;
      }

      id = R.id.mFlViewPager;
      FrameLayout mFlViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mFlViewPager == null) {
        break missingId;
      }

      id = R.id.mLoading;
      FrameLayout mLoading = ViewBindings.findChildViewById(rootView, id);
      if (mLoading == null) {
        break missingId;
      }

      id = R.id.mOnePic;
      MyBigImgView mOnePic = ViewBindings.findChildViewById(rootView, id);
      if (mOnePic == null) {
        break missingId;
      }

      id = R.id.mPicPoint;
      LinearLayout mPicPoint = ViewBindings.findChildViewById(rootView, id);
      if (mPicPoint == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      CustomSideViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the bound root is not a LinearLayout.
      return new GPreviewActivityBinding((LinearLayout) rootView, ivBack, mBackground, mFlViewPager,
          mLoading, mOnePic, mPicPoint, mViewPager, viewStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
