/*
 * Binds the rc_item_location_message layout, whose root is an RCMessageFrameLayout from
 * io.rong.imkit holding an ImageView and a TextView. inflate creates the tree and always finishes
 * in bind. bind searches the root for rc_img and rc_location_content and builds the binding only
 * when both exist. The rcLocation field and rootView refer to the same root object.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

import io.rong.imkit.widget.RCMessageFrameLayout;

public final class RcItemLocationMessageBinding implements ViewBinding {
  @NonNull
  private final RCMessageFrameLayout rootView;

  @NonNull
  public final ImageView rcImg;

  @NonNull
  public final RCMessageFrameLayout rcLocation;

  @NonNull
  public final TextView rcLocationContent;

  private RcItemLocationMessageBinding(@NonNull RCMessageFrameLayout rootView,
      @NonNull ImageView rcImg, @NonNull RCMessageFrameLayout rcLocation,
      @NonNull TextView rcLocationContent) {
    this.rootView = rootView;
    this.rcImg = rcImg;
    // rcLocation and rootView are one object, both set from the same root in bind.
    this.rcLocation = rcLocation;
    this.rcLocationContent = rcLocationContent;
  }

  @Override
  @NonNull
  public RCMessageFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.rc_item_location_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemLocationMessageBinding bind(@NonNull View rootView) {
    // Jumps to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.rc_img;
      ImageView rcImg = ViewBindings.findChildViewById(rootView, id);
      if (rcImg == null) {
        break missingId;
      }

      // The root is exposed as rcLocation without a lookup. The cast fails with ClassCastException
      // if the layout root is a different class.
      RCMessageFrameLayout rcLocation = (RCMessageFrameLayout) rootView;

      id = R.id.rc_location_content;
      TextView rcLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (rcLocationContent == null) {
        break missingId;
      }

      return new RcItemLocationMessageBinding((RCMessageFrameLayout) rootView, rcImg, rcLocation,
          rcLocationContent);
    }
    // id is the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
