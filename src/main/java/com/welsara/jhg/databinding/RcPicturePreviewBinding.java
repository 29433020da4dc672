/*
 * Holds typed references to the views of the rc_picture_preview layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or hand
 * an already inflated root to bind. Both routes end in bind, which looks up each child by ID and
 * fails on the first one that is absent. Only after every lookup succeeds does bind call the
 * private constructor. Every reference is final, so a binding always reflects the one view tree it
 * was built from.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welsara.jhg.R;

public final class RcPicturePreviewBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final TextView check;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final ViewPager2 previewPager;

  @NonNull
  public final FrameLayout selectBarLayout;

  @NonNull
  public final TextView tvOk;

  /**
   * Reachable only through bind, which passes a non-null view for every argument, all found under
   * the same root.
   */
  private RcPicturePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View btnCheck,
      @NonNull CheckBox cbOriginal, @NonNull TextView check, @NonNull FrameLayout flTop,
      @NonNull ImageView pictureLeftBack, @NonNull ViewPager2 previewPager,
      @NonNull FrameLayout selectBarLayout, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.cbOriginal = cbOriginal;
    this.check = check;
    this.flTop = flTop;
    this.pictureLeftBack = pictureLeftBack;
    this.previewPager = previewPager;
    this.selectBarLayout = selectBarLayout;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from; use the three-argument form when the result will go into a known container.
   */
  @NonNull
  public static RcPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so that parent's LayoutParams type is used, but never lets the
   * inflater attach; attachment, if asked for, is a separate addView, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static RcPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; the cast at the end throws ClassCastException if that root
   * is not a ConstraintLayout.
   */
  @NonNull
  public static RcPicturePreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so the order below decides which ID is reported when
    // several views are absent.
    missingId: {
      id = R.id.btnCheck;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.cb_original;
      CheckBox cbOriginal = ViewBindings.findChildViewById(rootView, id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.picture_left_back;
      ImageView pictureLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      ViewPager2 previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.select_bar_layout;
      FrameLayout selectBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new RcPicturePreviewBinding((ConstraintLayout) rootView, btnCheck, cbOriginal, check,
          flTop, pictureLeftBack, previewPager, selectBarLayout, tvOk);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_ok gives a message
    // ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
