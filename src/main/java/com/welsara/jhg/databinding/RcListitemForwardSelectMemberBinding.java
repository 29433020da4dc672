/*
 * Binds the rc_listitem_forward_select_member layout to typed fields: a checkbox image, a user
 * name text and a portrait image under a LinearLayout root. Both inflate overloads build the tree
 * from the layout resource and pass its root to bind. bind looks up the three children and returns
 * a binding, or throws a NullPointerException naming the first id it could not find, so a
 * half-filled binding is never returned.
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

public final class RcListitemForwardSelectMemberBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is always the inflated layout root itself,
   * never the parent given to inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rcCheckbox;

  @NonNull
  public final TextView rcUserName;

  @NonNull
  public final ImageView rcUserPortrait;

  private RcListitemForwardSelectMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rcCheckbox, @NonNull TextView rcUserName,
      @NonNull ImageView rcUserPortrait) {
    this.rootView = rootView;
    this.rcCheckbox = rcCheckbox;
    this.rcUserName = rcUserName;
    this.rcUserPortrait = rcUserPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcListitemForwardSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcListitemForwardSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the view by hand, so bind always gets the layout root
    // rather than the parent; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rc_listitem_forward_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcListitemForwardSelectMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rc_checkbox;
      ImageView rcCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rcCheckbox == null) {
        break missingId;
      }

      id = R.id.rc_user_name;
      TextView rcUserName = ViewBindings.findChildViewById(rootView, id);
      if (rcUserName == null) {
        break missingId;
      }

      id = R.id.rc_user_portrait;
      ImageView rcUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcUserPortrait == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new RcListitemForwardSelectMemberBinding((LinearLayout) rootView, rcCheckbox,
          rcUserName, rcUserPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
