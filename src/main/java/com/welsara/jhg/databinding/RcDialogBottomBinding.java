/*
 * Binds the rc_dialog_bottom layout, exposing its three buttons and its LinearLayout root as final
 * fields. inflate creates the view tree and delegates to bind. bind resolves bt_by_step, bt_cancel
 * and bt_combine in that order and stops at the first one not found.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class RcDialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btByStep;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btCombine;

  private RcDialogBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btByStep,
      @NonNull Button btCancel, @NonNull Button btCombine) {
    this.rootView = rootView;
    this.btByStep = btByStep;
    this.btCancel = btCancel;
    this.btCombine = btCombine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params at inflation. Attachment happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDialogBottomBinding bind(@NonNull View rootView) {
    int id;
    // Every exit from this labeled block by break leads to the throw below, with id set to the
    // view that was not found.
    missingId: {
      id = R.id.bt_by_step;
      Button btByStep = ViewBindings.findChildViewById(rootView, id);
      if (btByStep == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_combine;
      Button btCombine = ViewBindings.findChildViewById(rootView, id);
      if (btCombine == null) {
        break missingId;
      }

      // Casting here assumes the layout root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new RcDialogBottomBinding((LinearLayout) rootView, btByStep, btCancel, btCombine);
    }
    // For example, without bt_combine the first two lookups pass, id ends as R.id.bt_combine, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
