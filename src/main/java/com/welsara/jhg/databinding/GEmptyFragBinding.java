/*
 * Wraps the g_empty_frag layout, a FrameLayout root with no child the code reads; inflate creates the
 * layout and bind wraps its root.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsara.jhg.R;

public final class GEmptyFragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private GEmptyFragBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GEmptyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, then added by hand. The parent is still
   * passed, so the root gets layout params that fit the parent. When attachToParent is true,
   * parent must not be null, or addView throws.
   */
  @NonNull
  public static GEmptyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_empty_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GEmptyFragBinding bind(@NonNull View rootView) {
    // The null check still runs despite @NonNull, because Java callers can pass null. The cast
    // below throws ClassCastException if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new GEmptyFragBinding((FrameLayout) rootView);
  }
}
