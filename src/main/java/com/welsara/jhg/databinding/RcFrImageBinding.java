/*
 * Inflates or binds the rc_fr_image layout, a FrameLayout root holding five views, among them a
 * subsampling image view from io.rong.imkit. Both inflate overloads end in bind. bind checks the
 * ids in order and either returns a complete instance or throws, naming the first one it could not
 * find.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class RcFrImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rcCountDown;

  @NonNull
  public final ImageView rcFailImage;

  /**
   * The typed local in bind casts the found view, so the element with the rc_photoView id must be
   * this io.rong.imkit class or a subclass.
   */
  @NonNull
  public final SubsamplingScaleImageView rcPhotoView;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final TextView rcTxt;

  private RcFrImageBinding(@NonNull FrameLayout rootView, @NonNull TextView rcCountDown,
      @NonNull ImageView rcFailImage, @NonNull SubsamplingScaleImageView rcPhotoView,
      @NonNull ProgressBar rcProgress, @NonNull TextView rcTxt) {
    this.rootView = rootView;
    this.rcCountDown = rcCountDown;
    this.rcFailImage = rcFailImage;
    this.rcPhotoView = rcPhotoView;
    this.rcProgress = rcProgress;
    this.rcTxt = rcTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcFrImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcFrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // attaching it. The root is attached by addView below, and only when attachToParent is true;
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.rc_fr_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcFrImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to the missing view. The lookup
    // order is count-down, fail image, photo view, progress, text, and the first miss is the one
    // reported.
    missingId: {
      id = R.id.rc_count_down;
      TextView rcCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rcCountDown == null) {
        break missingId;
      }

      id = R.id.rc_fail_image;
      ImageView rcFailImage = ViewBindings.findChildViewById(rootView, id);
      if (rcFailImage == null) {
        break missingId;
      }

      id = R.id.rc_photoView;
      SubsamplingScaleImageView rcPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (rcPhotoView == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcProgress == null) {
        break missingId;
      }

      id = R.id.rc_txt;
      TextView rcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcTxt == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new RcFrImageBinding((FrameLayout) rootView, rcCountDown, rcFailImage, rcPhotoView,
          rcProgress, rcTxt);
    }
    // The error is thrown as NullPointerException with the readable resource name, such as
    // <package>:id/rc_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
