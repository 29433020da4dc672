/*
 * Binds the rc_item_new_message_divider layout: a LinearLayout root, also exposed as rcMsg, with
 * one TextView, tvDividerMessage. inflate builds the tree and calls bind, which needs only that
 * one TextView lookup before building the binding. If the TextView is absent, bind throws a
 * NullPointerException naming tv_divider_message.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class RcItemNewMessageDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rcMsg;

  @NonNull
  public final TextView tvDividerMessage;

  private RcItemNewMessageDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rcMsg, @NonNull TextView tvDividerMessage) {
    this.rootView = rootView;
    this.rcMsg = rcMsg;
    this.tvDividerMessage = tvDividerMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemNewMessageDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemNewMessageDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_item_new_message_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemNewMessageDividerBinding bind(@NonNull View rootView) {
    // Jumps to the error below at the first missing view.
    int id;
    missingId: {
      // rcMsg is the root cast, not a search result, and is taken before any id is assigned. The
      // only path to the break sets id first, so the error code below never reads an unassigned
      // id.
      LinearLayout rcMsg = (LinearLayout) rootView;

      id = R.id.tv_divider_message;
      TextView tvDividerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDividerMessage == null) {
        break missingId;
      }

      return new RcItemNewMessageDividerBinding((LinearLayout) rootView, rcMsg, tvDividerMessage);
    }
    // Only tv_divider_message can reach this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
