/*
 * Binds rc_dialog_destruct_image, exposing album, cancel and sight TextViews and a view_horizontal
 * View beneath a LinearLayout root. bind is the single place where views are resolved. Both
 * inflate overloads end there, so every instance has all four children present.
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

public final class RcDialogDestructImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSight;

  /**
   * Declared as View, so this id does not require any particular widget subtype.
   */
  @NonNull
  public final View viewHorizontal;

  private RcDialogDestructImageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlbum,
      @NonNull TextView tvCancel, @NonNull TextView tvSight, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvSight = tvSight;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDialogDestructImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDialogDestructImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.rc_dialog_destruct_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDialogDestructImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out at any check leaves id pointing at the view that
    // was not found. tv_album is checked first and view_horizontal last.
    missingId: {
      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sight;
      TextView tvSight = ViewBindings.findChildViewById(rootView, id);
      if (tvSight == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout for the cast
      // to succeed.
      return new RcDialogDestructImageBinding((LinearLayout) rootView, tvAlbum, tvCancel, tvSight,
          viewHorizontal);
    }
    // getResourceName turns the int id into package:type/name form; for example,
    // com.welsara.jhg:id/tv_sight when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
