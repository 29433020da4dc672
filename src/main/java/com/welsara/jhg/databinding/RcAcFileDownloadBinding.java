/*
 * Binds the file download layout, whose only named view is its FrameLayout root. bind searches for
 * no children, so rootView and rcAcLlContentContainer are always the same object. inflate expands
 * the layout and passes the root to bind.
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

public final class RcAcFileDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rcAcLlContentContainer;

  private RcAcFileDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rcAcLlContentContainer) {
    this.rootView = rootView;
    this.rcAcLlContentContainer = rcAcLlContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcAcFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcAcFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_ac_file_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcAcFileDownloadBinding bind(@NonNull View rootView) {
    // Besides the cast, this null check is the only failure; no id can be missing because nothing
    // is searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content container is the root itself. The cast throws a ClassCastException if the
    // layout's top element is not a FrameLayout.
    FrameLayout rcAcLlContentContainer = (FrameLayout) rootView;

    return new RcAcFileDownloadBinding((FrameLayout) rootView, rcAcLlContentContainer);
  }
}
