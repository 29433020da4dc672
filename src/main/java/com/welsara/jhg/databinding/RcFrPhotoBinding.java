/*
 * Inflates or binds the rc_fr_photo layout, a FrameLayout root that must contain one ViewPager2.
 * Both inflate overloads end in bind, which returns the binding or throws if the pager is missing.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welsara.jhg.R;

public final class RcFrPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewpager;

  private RcFrPhotoBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcFrPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcFrPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, which the addView call below relies on.
    View root = inflater.inflate(R.layout.rc_fr_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcFrPhotoBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view there is no labeled block. The missing-id error is thrown
    // directly from the check below.
    id = R.id.viewpager;
    ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
    if (viewpager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new RcFrPhotoBinding((FrameLayout) rootView, viewpager);
  }
}
