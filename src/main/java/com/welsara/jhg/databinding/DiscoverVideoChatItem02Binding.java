/*
 * Binds discover_video_chat_item_02, a RelativeLayout root with eight children found by id: two
 * LinearLayouts, two TextViews, a RoundImageView and three ImageViews. Each is exposed as a public
 * final field. inflate builds the tree and passes its root to bind, which either returns a binding
 * whose fields are all non-null or throws, naming the first missing id.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratia.common.view.RoundImageView;
import com.welsara.jhg.R;

public final class DiscoverVideoChatItem02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView level;

  @NonNull
  public final LinearLayout llSend;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView send;

  private DiscoverVideoChatItem02Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LL01, @NonNull TextView anchorName, @NonNull TextView giftName,
      @NonNull RoundImageView head, @NonNull ImageView icon, @NonNull ImageView level,
      @NonNull LinearLayout llSend, @NonNull RelativeLayout rl, @NonNull ImageView send) {
    this.rootView = rootView;
    this.LL01 = LL01;
    this.anchorName = anchorName;
    this.giftName = giftName;
    this.head = head;
    this.icon = icon;
    this.level = level;
    this.llSend = llSend;
    this.rl = rl;
    this.send = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverVideoChatItem02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverVideoChatItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated RelativeLayout and not parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.discover_video_chat_item_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverVideoChatItem02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each search lets a failed lookup break out with id still naming the
    // missing view, which the code after this block reports.
    missingId: {
      id = R.id.LL01;
      LinearLayout LL01 = ViewBindings.findChildViewById(rootView, id);
      if (LL01 == null) {
        break missingId;
      }

      id = R.id.anchorName;
      TextView anchorName = ViewBindings.findChildViewById(rootView, id);
      if (anchorName == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.head;
      RoundImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as rl.
      return new DiscoverVideoChatItem02Binding((RelativeLayout) rootView, LL01, anchorName,
          giftName, head, icon, level, llSend, rl, send);
    }
    // Example: if send is missing, id still holds R.id.send, and the message ends with its
    // resource name in the form package:id/send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
