/*
 * Binds the rc_item_public_service_message layout, a LinearLayout root holding a plain View,
 * rcDivider, an ImageView and a TextView. inflate builds the tree and always goes through bind.
 * bind finds rc_divider, rc_img and rc_txt in that order and throws a NullPointerException naming
 * the first one absent. Otherwise the private constructor stores the three views with the root.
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

import com.welsara.jhg.R;

public final class RcItemPublicServiceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class with id rc_divider satisfies the lookup.
   */
  @NonNull
  public final View rcDivider;

  @NonNull
  public final ImageView rcImg;

  @NonNull
  public final TextView rcTxt;

  private RcItemPublicServiceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull View rcDivider, @NonNull ImageView rcImg, @NonNull TextView rcTxt) {
    this.rootView = rootView;
    this.rcDivider = rcDivider;
    this.rcImg = rcImg;
    this.rcTxt = rcTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemPublicServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemPublicServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; attaching is done only by addView below,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.rc_item_public_service_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemPublicServiceMessageBinding bind(@NonNull View rootView) {
    // Jumps to the error below at the first missing view.
    int id;
    missingId: {
      // rc_divider is checked first, so if every view is missing the error names rc_divider.
      id = R.id.rc_divider;
      View rcDivider = ViewBindings.findChildViewById(rootView, id);
      if (rcDivider == null) {
        break missingId;
      }

      id = R.id.rc_img;
      ImageView rcImg = ViewBindings.findChildViewById(rootView, id);
      if (rcImg == null) {
        break missingId;
      }

      id = R.id.rc_txt;
      TextView rcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcTxt == null) {
        break missingId;
      }

      return new RcItemPublicServiceMessageBinding((LinearLayout) rootView, rcDivider, rcImg,
          rcTxt);
    }
    // id holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
