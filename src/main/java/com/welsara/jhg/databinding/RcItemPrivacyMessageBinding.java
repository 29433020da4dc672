/*
 * Binds the rc_item_privacy_message layout, a LinearLayout root containing two RoundImageViews,
 * two ImageViews, two RelativeLayouts and two TextViews; the root itself is also exposed as llqj.
 * inflate creates the tree and passes it to bind. bind resolves the eight children by id in
 * declaration order and then calls the private constructor. Any missing child aborts with a
 * NullPointerException naming the first one missing, so a constructed binding always has every
 * field set.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratia.common.view.RoundImageView;
import com.welsara.jhg.R;

public final class RcItemPrivacyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundImageView comes from com.dorratia.common.view. The lookup returns it typed, so the layout's
   * ivHead must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RoundImageView ivHead2;

  @NonNull
  public final ImageView ivZt;

  @NonNull
  public final ImageView ivZt2;

  @NonNull
  public final LinearLayout llqj;

  @NonNull
  public final RelativeLayout rcSp;

  @NonNull
  public final RelativeLayout rcTp;

  @NonNull
  public final TextView tvZt;

  @NonNull
  public final TextView tvZt2;

  private RcItemPrivacyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull RoundImageView ivHead2, @NonNull ImageView ivZt,
      @NonNull ImageView ivZt2, @NonNull LinearLayout llqj, @NonNull RelativeLayout rcSp,
      @NonNull RelativeLayout rcTp, @NonNull TextView tvZt, @NonNull TextView tvZt2) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivZt = ivZt;
    this.ivZt2 = ivZt2;
    // llqj and rootView hold the same root object.
    this.llqj = llqj;
    this.rcSp = rcSp;
    this.rcTp = rcTp;
    this.tvZt = tvZt;
    this.tvZt2 = tvZt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemPrivacyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemPrivacyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.rc_item_privacy_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemPrivacyMessageBinding bind(@NonNull View rootView) {
    // Jumps to the error below at the first missing view.
    int id;
    missingId: {
      // ivHead, ivHead2, ivZt and ivZt2 are checked before rc_sp, rc_tp, tvZt and tvZt2. For
      // example, if ivZt2 and tvZt are both absent, only ivZt2 appears in the message.
      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      RoundImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivZt;
      ImageView ivZt = ViewBindings.findChildViewById(rootView, id);
      if (ivZt == null) {
        break missingId;
      }

      id = R.id.ivZt2;
      ImageView ivZt2 = ViewBindings.findChildViewById(rootView, id);
      if (ivZt2 == null) {
        break missingId;
      }

      // llqj is the root itself, so no id is checked for it. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llqj = (LinearLayout) rootView;

      id = R.id.rc_sp;
      RelativeLayout rcSp = ViewBindings.findChildViewById(rootView, id);
      if (rcSp == null) {
        break missingId;
      }

      id = R.id.rc_tp;
      RelativeLayout rcTp = ViewBindings.findChildViewById(rootView, id);
      if (rcTp == null) {
        break missingId;
      }

      id = R.id.tvZt;
      TextView tvZt = ViewBindings.findChildViewById(rootView, id);
      if (tvZt == null) {
        break missingId;
      }

      id = R.id.tvZt2;
      TextView tvZt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZt2 == null) {
        break missingId;
      }

      return new RcItemPrivacyMessageBinding((LinearLayout) rootView, ivHead, ivHead2, ivZt, ivZt2,
          llqj, rcSp, rcTp, tvZt, tvZt2);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
