/*
 * Binds rc_reference_popupwindow, a FrameLayout root with one required TextView. Both inflate
 * overloads delegate to bind, which looks the text view up and throws if it is absent.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class RcReferencePopupwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rcReferenceWindowText;

  private RcReferencePopupwindowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView rcReferenceWindowText) {
    this.rootView = rootView;
    this.rcReferenceWindowText = rcReferenceWindowText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcReferencePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens by addView after inflation, so parent must be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static RcReferencePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_reference_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view there is no labeled block; a failed lookup goes straight to a
   * NullPointerException whose message ends in id/rc_reference_window_text.
   */
  @NonNull
  public static RcReferencePopupwindowBinding bind(@NonNull View rootView) {
    int id = R.id.rc_reference_window_text;
    TextView rcReferenceWindowText = ViewBindings.findChildViewById(rootView, id);
    if (rcReferenceWindowText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a FrameLayout, and only after the
    // child check has passed.
    return new RcReferencePopupwindowBinding((FrameLayout) rootView, rcReferenceWindowText);
  }
}
