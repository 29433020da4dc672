/*
 * Binds the recharge view layout. bind finds its single required child, iv_re, which is a TextView
 * stored as ivRe, and pairs it with the LinearLayout root. inflate only expands the layout and
 * calls bind. If iv_re is absent, bind throws a NullPointerException naming that id.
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

public final class GRechargeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivRe;

  private GRechargeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView ivRe) {
    this.rootView = rootView;
    this.ivRe = ivRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GRechargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GRechargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false so the parent can shape the layout parameters while the addView
    // below controls attachment. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.g_recharge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GRechargeViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: falling out of it always means the
    // view under id was not found.
    missingId: {
      id = R.id.iv_re;
      TextView ivRe = ViewBindings.findChildViewById(rootView, id);
      if (ivRe == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new GRechargeViewBinding((LinearLayout) rootView, ivRe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
