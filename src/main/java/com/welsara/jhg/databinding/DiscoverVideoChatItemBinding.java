/*
 * Wraps the discover_video_chat_item layout in a typed holder whose root is a RelativeLayout.
 * inflate builds the view tree and always hands it to bind. bind looks up each required child by
 * id and passes them all to the private constructor. Every field is final and set once there, so a
 * holder either has every view or is never created. A missing view makes bind throw an exception
 * that names its resource id.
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

public final class DiscoverVideoChatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LL01;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView price01;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final View tar01;

  @NonNull
  public final TextView tr;

  @NonNull
  public final ImageView tr02;

  private DiscoverVideoChatItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LL01, @NonNull RoundImageView head, @NonNull ImageView level,
      @NonNull TextView price01, @NonNull RelativeLayout rl, @NonNull View tar01,
      @NonNull TextView tr, @NonNull ImageView tr02) {
    this.rootView = rootView;
    this.LL01 = LL01;
    this.head = head;
    this.level = level;
    this.price01 = price01;
    this.rl = rl;
    this.tar01 = tar01;
    this.tr = tr;
    this.tr02 = tr02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverVideoChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build layout params from,
    // so the root's XML layout attributes are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverVideoChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent, so bind always gets
    // this layout's tree; the add is done by hand below.
    View root = inflater.inflate(R.layout.discover_video_chat_item, parent, false);
    // If attachToParent is true, parent must be non-null or addView fails; the one-argument
    // overload passes null with false and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverVideoChatItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.LL01;
      LinearLayout LL01 = ViewBindings.findChildViewById(rootView, id);
      if (LL01 == null) {
        break missingId;
      }

      id = R.id.head;
      RoundImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.price01;
      TextView price01 = ViewBindings.findChildViewById(rootView, id);
      if (price01 == null) {
        break missingId;
      }

      // rl is not searched for: it is rootView itself, cast, because findChildViewById only looks
      // below the view it is given. So rl and getRoot() return the same object.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tar01;
      View tar01 = ViewBindings.findChildViewById(rootView, id);
      if (tar01 == null) {
        break missingId;
      }

      id = R.id.tr;
      TextView tr = ViewBindings.findChildViewById(rootView, id);
      if (tr == null) {
        break missingId;
      }

      id = R.id.tr02;
      ImageView tr02 = ViewBindings.findChildViewById(rootView, id);
      if (tr02 == null) {
        break missingId;
      }

      // The casts must match the layout. A view of another type at one of these ids throws
      // ClassCastException at its assignment, and so does a root that is not a RelativeLayout;
      // neither reaches the missing-id message.
      return new DiscoverVideoChatItemBinding((RelativeLayout) rootView, LL01, head, level, price01,
          rl, tar01, tr, tr02);
    }
    // Reached only through a break. id still holds the last id tried, which is the first one not
    // found. For example, if head and tr are both absent, only head is named, since head is tried
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
