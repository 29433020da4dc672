/*
 * Binds the g_call_video_frag layout, rooted in a FrameLayout, to thirteen typed, final fields,
 * including views from com.hjq.shape. Both inflate overloads end in bind. bind searches the tree
 * once per id in a fixed order and builds the holder only when every view is found. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeView;
import com.welsara.jhg.R;

public final class GCallVideoFragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout RLRemoteVideo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivP;

  @NonNull
  public final ImageView ivSp;

  @NonNull
  public final ImageView ivYp;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Here llContent is typed as a ConstraintLayout, while GCallActivityBinding types its ll_content
   * as a LinearLayout. Each holder casts to its own layout's view, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShapeView minWindow;

  @NonNull
  public final FrameLayout otherVideoViewContainer;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final ShapeFrameLayout userVideoViewContainer;

  private GCallVideoFragBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout RLRemoteVideo, @NonNull ImageView imageView, @NonNull ImageView ivP,
      @NonNull ImageView ivSp, @NonNull ImageView ivYp, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llTop,
      @NonNull ShapeView minWindow, @NonNull FrameLayout otherVideoViewContainer,
      @NonNull ImageView switchCamera, @NonNull TextView tvCoins,
      @NonNull ShapeFrameLayout userVideoViewContainer) {
    this.rootView = rootView;
    this.RLRemoteVideo = RLRemoteVideo;
    this.imageView = imageView;
    this.ivP = ivP;
    this.ivSp = ivSp;
    this.ivYp = ivYp;
    this.linearLayout = linearLayout;
    this.llContent = llContent;
    this.llTop = llTop;
    this.minWindow = minWindow;
    this.otherVideoViewContainer = otherVideoViewContainer;
    this.switchCamera = switchCamera;
    this.tvCoins = tvCoins;
    this.userVideoViewContainer = userVideoViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GCallVideoFragBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a free-standing root with no parent, so its XML layout attributes are not
    // applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GCallVideoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds layout params from parent but still
    // returns the new root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.g_call_video_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GCallVideoFragBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id names exactly
    // the view that was not found.
    missingId: {
      id = R.id.RLRemoteVideo;
      RelativeLayout RLRemoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (RLRemoteVideo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // These constants must match the layout's ids exactly, iv_p beside ivSp and ivYp included.
      // If one does not match, the lookup returns null and bind reports that id.
      id = R.id.iv_p;
      ImageView ivP = ViewBindings.findChildViewById(rootView, id);
      if (ivP == null) {
        break missingId;
      }

      id = R.id.ivSp;
      ImageView ivSp = ViewBindings.findChildViewById(rootView, id);
      if (ivSp == null) {
        break missingId;
      }

      id = R.id.ivYp;
      ImageView ivYp = ViewBindings.findChildViewById(rootView, id);
      if (ivYp == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.minWindow;
      ShapeView minWindow = ViewBindings.findChildViewById(rootView, id);
      if (minWindow == null) {
        break missingId;
      }

      id = R.id.other_video_view_container;
      FrameLayout otherVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.switchCamera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // This is the last lookup. userVideoViewContainer must be a ShapeFrameLayout, and
      // otherVideoViewContainer a FrameLayout, or their assignments throw ClassCastException.
      id = R.id.user_video_view_container;
      ShapeFrameLayout userVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (userVideoViewContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new GCallVideoFragBinding((FrameLayout) rootView, RLRemoteVideo, imageView, ivP, ivSp,
          ivYp, linearLayout, llContent, llTop, minWindow, otherVideoViewContainer, switchCamera,
          tvCoins, userVideoViewContainer);
    }
    // getResourceName turns the int id into a readable resource name for the message. For example,
    // with both minWindow and tv_coins absent, only minWindow is named, since it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
