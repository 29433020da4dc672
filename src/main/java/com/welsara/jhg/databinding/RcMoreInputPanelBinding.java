/*
 * Binds the rc_more_input_panel layout, whose LinearLayout root holds one MoreActionLayout from
 * the io.rong.imkit widget package under the container id. inflate creates the tree from the
 * layout resource and hands its root to bind. bind returns a binding only if container is found
 * and otherwise throws a NullPointerException naming that id.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

import io.rong.imkit.widget.MoreActionLayout;

public final class RcMoreInputPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoreActionLayout container;

  private RcMoreInputPanelBinding(@NonNull LinearLayout rootView,
      @NonNull MoreActionLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMoreInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMoreInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater, so bind gets the layout root;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.rc_more_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMoreInputPanelBinding bind(@NonNull View rootView) {
    // Assigned before the single lookup so the code after the block can name the id when container
    // is missing.
    int id;
    missingId: {
      id = R.id.container;
      MoreActionLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though container
      // was found.
      return new RcMoreInputPanelBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
