/*
 * Binds the time and type view layout. inflate expands it, then bind looks up iv_type, rc_time and
 * tv_model, in that order, under a LinearLayout root and stores them as final fields. The order
 * matters only for errors: when several ids are absent, the exception names the first. A layout
 * missing both rc_time and tv_model reports rc_time.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class GTimeTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView rcTime;

  @NonNull
  public final TextView tvModel;

  /**
   * Called only from bind, after all three lookups returned non-null views.
   */
  private GTimeTypeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView rcTime, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.rcTime = rcTime;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GTimeTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form returns a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GTimeTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_time_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GTimeTypeViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after the block names the view whose
    // lookup just failed.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rc_time;
      TextView rcTime = ViewBindings.findChildViewById(rootView, id);
      if (rcTime == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      return new GTimeTypeViewBinding((LinearLayout) rootView, ivType, rcTime, tvModel);
    }
    // Converts the numeric id into its resource name, ending for example in id/tv_model, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
