/*
 * Binds the notification message item layout by holding its root ConstraintLayout with the content
 * frame and the time text, so callers skip repeated view lookups. Both inflate overloads end in
 * bind, which resolves each required child by id and either builds the binding or throws naming
 * the first absent id.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class RcNotificationMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout rcContent;

  @NonNull
  public final TextView rcTime;

  private RcNotificationMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout rcContent, @NonNull TextView rcTime) {
    this.rootView = rootView;
    this.rcContent = rcContent;
    this.rcTime = rcTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcNotificationMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcNotificationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, while a non-null parent still supplies layout params. The addView call below
    // therefore needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rc_notification_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcNotificationMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out early leaves it on the missing view,
    // which the message below then names.
    missingId: {
      id = R.id.rc_content;
      FrameLayout rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_time;
      TextView rcTime = ViewBindings.findChildViewById(rootView, id);
      if (rcTime == null) {
        break missingId;
      }

      return new RcNotificationMessageItemBinding((ConstraintLayout) rootView, rcContent, rcTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
