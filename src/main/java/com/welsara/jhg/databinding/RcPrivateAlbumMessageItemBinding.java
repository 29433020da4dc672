/*
 * Binds rc_private_album_message_item, a ConstraintLayout root holding a nested ConstraintLayout,
 * a LinearLayout, four RoundImageView slots and a count label. Both inflate overloads call bind,
 * which requires six child IDs in the order CLAlbum, LLAlbum, album00 to album03, albumCount, and
 * throws on the first one missing. The public CL field is the root itself, so CL and getRoot() are
 * one object.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratia.common.view.RoundImageView;
import com.welsara.jhg.R;

public final class RcPrivateAlbumMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; set by cast, not by ID lookup.
   */
  @NonNull
  public final ConstraintLayout CL;

  /**
   * A child ConstraintLayout found by ID, distinct from CL.
   */
  @NonNull
  public final ConstraintLayout CLAlbum;

  @NonNull
  public final LinearLayout LLAlbum;

  /**
   * album00 to album03 are four separate fields, and bind fails if any one of the four is absent,
   * so the layout must declare all four.
   */
  @NonNull
  public final RoundImageView album00;

  @NonNull
  public final RoundImageView album01;

  @NonNull
  public final RoundImageView album02;

  @NonNull
  public final RoundImageView album03;

  @NonNull
  public final TextView albumCount;

  /**
   * Called only by bind, with every view non-null.
   */
  private RcPrivateAlbumMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CL, @NonNull ConstraintLayout CLAlbum,
      @NonNull LinearLayout LLAlbum, @NonNull RoundImageView album00,
      @NonNull RoundImageView album01, @NonNull RoundImageView album02,
      @NonNull RoundImageView album03, @NonNull TextView albumCount) {
    this.rootView = rootView;
    this.CL = CL;
    this.CLAlbum = CLAlbum;
    this.LLAlbum = LLAlbum;
    this.album00 = album00;
    this.album01 = album01;
    this.album02 = album02;
    this.album03 = album03;
    this.albumCount = albumCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so layout_ attributes on the root yield no LayoutParams until the root is added
   * somewhere.
   */
  @NonNull
  public static RcPrivateAlbumMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the root detached unless attachToParent is true, in which case parent must be non-null
   * for addView.
   */
  @NonNull
  public static RcPrivateAlbumMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_private_album_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast on the first line of the block throws
   * ClassCastException before any ID is checked.
   */
  @NonNull
  public static RcPrivateAlbumMessageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root because findChildViewById looks only at descendants.
      ConstraintLayout CL = (ConstraintLayout) rootView;

      id = R.id.CLAlbum;
      ConstraintLayout CLAlbum = ViewBindings.findChildViewById(rootView, id);
      if (CLAlbum == null) {
        break missingId;
      }

      id = R.id.LLAlbum;
      LinearLayout LLAlbum = ViewBindings.findChildViewById(rootView, id);
      if (LLAlbum == null) {
        break missingId;
      }

      id = R.id.album00;
      RoundImageView album00 = ViewBindings.findChildViewById(rootView, id);
      if (album00 == null) {
        break missingId;
      }

      id = R.id.album01;
      RoundImageView album01 = ViewBindings.findChildViewById(rootView, id);
      if (album01 == null) {
        break missingId;
      }

      id = R.id.album02;
      RoundImageView album02 = ViewBindings.findChildViewById(rootView, id);
      if (album02 == null) {
        break missingId;
      }

      // If album00 to album02 exist but album03 does not, id is R.id.album03 at the break and the
      // message ends in id/album03.
      id = R.id.album03;
      RoundImageView album03 = ViewBindings.findChildViewById(rootView, id);
      if (album03 == null) {
        break missingId;
      }

      id = R.id.albumCount;
      TextView albumCount = ViewBindings.findChildViewById(rootView, id);
      if (albumCount == null) {
        break missingId;
      }

      return new RcPrivateAlbumMessageItemBinding((ConstraintLayout) rootView, CL, CLAlbum, LLAlbum,
          album00, album01, album02, album03, albumCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
