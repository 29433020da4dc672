/*
 * Binds the top navigation layout. bind walks six ids under a LinearLayout root: close and country
 * icons, a ShapeableImageView head and three TextViews. It stops at the first id that is absent
 * and throws a NullPointerException naming it. A complete set becomes a holder whose public fields
 * callers use directly. inflate is layout expansion followed by bind, so bind alone serves a view
 * hierarchy that already exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welsara.jhg.R;

public final class GTopNavViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountry;

  /**
   * The element with id iv_head must be a ShapeableImageView or subclass; any other class makes
   * the assignment from the generic lookup throw a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  private GTopNavViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCountry, @NonNull ShapeableImageView ivHead, @NonNull TextView tvCountry,
      @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCountry = ivCountry;
    this.ivHead = ivHead;
    this.tvCountry = tvCountry;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GTopNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GTopNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so a parent can provide layout parameters without the inflater adding
    // the view; the explicit addView then adds it once.
    View root = inflater.inflate(R.layout.g_top_nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GTopNavViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is checked at once, so later ids are skipped when one is missing. With iv_head
    // absent, tv_country, tv_follow and tv_name are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new GTopNavViewBinding((LinearLayout) rootView, ivClose, ivCountry, ivHead, tvCountry,
          tvFollow, tvName);
    }
    // Only a break from the block reaches here, and id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
