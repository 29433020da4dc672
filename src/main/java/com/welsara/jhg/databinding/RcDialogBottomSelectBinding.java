/*
 * Binds rc_dialog_bottom_select, whose LinearLayout root doubles as the item container, and
 * exposes it alongside a cancel TextView. inflate produces the tree, and bind resolves the single
 * child by id, throwing an exception when it is absent.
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

public final class RcDialogBottomSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout rcDialogBottomContainer;

  @NonNull
  public final TextView rcDialogBottomItemCancel;

  private RcDialogBottomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rcDialogBottomContainer,
      @NonNull TextView rcDialogBottomItemCancel) {
    this.rootView = rootView;
    this.rcDialogBottomContainer = rcDialogBottomContainer;
    this.rcDialogBottomItemCancel = rcDialogBottomItemCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, addView throws. Otherwise the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.rc_dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDialogBottomSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast directly, so it cannot be missing. A root that is not a
      // LinearLayout throws ClassCastException before any lookup.
      LinearLayout rcDialogBottomContainer = (LinearLayout) rootView;

      // This is the only id lookup, so the id reported below can only be
      // rc_dialog_bottom_item_cancel.
      id = R.id.rc_dialog_bottom_item_cancel;
      TextView rcDialogBottomItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (rcDialogBottomItemCancel == null) {
        break missingId;
      }

      return new RcDialogBottomSelectBinding((LinearLayout) rootView, rcDialogBottomContainer,
          rcDialogBottomItemCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
