/*
 * Binds the emotion panel layout. bind finds one required child, rc_ext_board_container, typed as
 * GFaceView, and keeps it with the LinearLayout root. inflate expands the layout and delegates to
 * bind. A missing container makes bind throw a NullPointerException naming the id, and a root of
 * another class makes the cast throw a ClassCastException.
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
import com.welsara.jhg.view.GFaceView;

public final class PanelEmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The element with this id must be a GFaceView; otherwise the assignment from the generic lookup
   * throws a ClassCastException.
   */
  @NonNull
  public final GFaceView rcExtBoardContainer;

  private PanelEmotionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GFaceView rcExtBoardContainer) {
    this.rootView = rootView;
    this.rcExtBoardContainer = rcExtBoardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that only the addView below attaches the root, and only when asked.
    View root = inflater.inflate(R.layout.panel_emotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelEmotionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_ext_board_container;
      GFaceView rcExtBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcExtBoardContainer == null) {
        break missingId;
      }

      return new PanelEmotionLayoutBinding((LinearLayout) rootView, rcExtBoardContainer);
    }
    // Only reached when the container lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
