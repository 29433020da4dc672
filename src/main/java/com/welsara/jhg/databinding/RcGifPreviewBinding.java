/*
 * Inflates or binds the rc_gif_preview layout: a ConstraintLayout root holding a count-down text,
 * an image and a second text. The root is also exposed as the public rcMain field. Both inflate
 * overloads end in bind, which checks the three child ids in order and either returns the binding
 * or throws, naming the first missing one.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class RcGifPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rcCountDown;

  @NonNull
  public final ImageView rcGifPreview;

  @NonNull
  public final TextView rcGifTxt;

  /**
   * This is the same object as the private root returned by getRoot(), because bind assigns the
   * root to both fields.
   */
  @NonNull
  public final ConstraintLayout rcMain;

  private RcGifPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rcCountDown,
      @NonNull ImageView rcGifPreview, @NonNull TextView rcGifTxt,
      @NonNull ConstraintLayout rcMain) {
    this.rootView = rootView;
    this.rcCountDown = rcCountDown;
    this.rcGifPreview = rcGifPreview;
    this.rcGifTxt = rcGifTxt;
    this.rcMain = rcMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcGifPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params for that parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rc_gif_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGifPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the missing view. Only the three child ids
    // can fail, because rcMain is not looked up.
    missingId: {
      id = R.id.rc_count_down;
      TextView rcCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rcCountDown == null) {
        break missingId;
      }

      id = R.id.rc_gif_preview;
      ImageView rcGifPreview = ViewBindings.findChildViewById(rootView, id);
      if (rcGifPreview == null) {
        break missingId;
      }

      id = R.id.rc_gif_txt;
      TextView rcGifTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcGifTxt == null) {
        break missingId;
      }

      // rcMain needs no lookup because it is the root itself. This cast also means a root that is
      // not a ConstraintLayout throws ClassCastException here, after the three lookups succeed.
      ConstraintLayout rcMain = (ConstraintLayout) rootView;

      return new RcGifPreviewBinding((ConstraintLayout) rootView, rcCountDown, rcGifPreview,
          rcGifTxt, rcMain);
    }
    // The error is thrown as NullPointerException carrying the readable resource name, such as
    // <package>:id/rc_gif_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
