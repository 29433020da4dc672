/*
 * Binds the chat_top layout, whose ConstraintLayout root contains twenty child views of types
 * LinearLayout, RoundImageView, ImageView, TextView, RelativeLayout and ProgressBar. Each is kept
 * as a public final field, so callers set images, text and visibility directly. inflate builds the
 * view tree and passes its root to bind, which resolves every child by id in one pass. Any absent
 * id aborts binding with an exception, so a constructed binding never holds a null view. Fields
 * are set once in the constructor, and the class keeps no other state.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratia.common.view.RoundImageView;
import com.welsara.jhg.R;

public final class ChatTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout CLAlbum;

  @NonNull
  public final LinearLayout LLAlbum;

  @NonNull
  public final LinearLayout LLAlbumNo;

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

  @NonNull
  public final RelativeLayout albumCountLin;

  @NonNull
  public final RoundImageView ivCounty;

  @NonNull
  public final RoundImageView ivHead2;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llsix;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind fills it from the root itself
   * rather than by an id lookup; this field and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout rcAcLlContentContainer;

  @NonNull
  public final TextView sexual;

  @NonNull
  public final TextView tvAlbumNo;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * parameter order must match the argument order of the call in bind.
   */
  private ChatTopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout CLAlbum,
      @NonNull LinearLayout LLAlbum, @NonNull LinearLayout LLAlbumNo,
      @NonNull RoundImageView album00, @NonNull RoundImageView album01,
      @NonNull RoundImageView album02, @NonNull RoundImageView album03,
      @NonNull TextView albumCount, @NonNull RelativeLayout albumCountLin,
      @NonNull RoundImageView ivCounty, @NonNull RoundImageView ivHead2, @NonNull ImageView ivSex,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout llsix, @NonNull LinearLayout lltop,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rcAcLlContentContainer,
      @NonNull TextView sexual, @NonNull TextView tvAlbumNo, @NonNull TextView tvGz,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.CLAlbum = CLAlbum;
    this.LLAlbum = LLAlbum;
    this.LLAlbumNo = LLAlbumNo;
    this.album00 = album00;
    this.album01 = album01;
    this.album02 = album02;
    this.album03 = album03;
    this.albumCount = albumCount;
    this.albumCountLin = albumCountLin;
    this.ivCounty = ivCounty;
    this.ivHead2 = ivHead2;
    this.ivSex = ivSex;
    this.llVideo = llVideo;
    this.llsix = llsix;
    this.lltop = lltop;
    this.progressBar = progressBar;
    this.rcAcLlContentContainer = rcAcLlContentContainer;
    this.sexual = sexual;
    this.tvAlbumNo = tvAlbumNo;
    this.tvGz = tvGz;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then adding root by hand means bind always receives the inflated
    // ConstraintLayout; letting the inflater attach would return parent instead. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step stores the id before searching, so when a lookup returns null and breaks out of
    // this block, id still names the missing view for the code after the block. Searching stops at
    // the first failure, and later ids are never looked up.
    missingId: {
      id = R.id.CLAlbum;
      LinearLayout CLAlbum = ViewBindings.findChildViewById(rootView, id);
      if (CLAlbum == null) {
        break missingId;
      }

      id = R.id.LLAlbum;
      LinearLayout LLAlbum = ViewBindings.findChildViewById(rootView, id);
      if (LLAlbum == null) {
        break missingId;
      }

      id = R.id.LLAlbumNo;
      LinearLayout LLAlbumNo = ViewBindings.findChildViewById(rootView, id);
      if (LLAlbumNo == null) {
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

      id = R.id.albumCountLin;
      RelativeLayout albumCountLin = ViewBindings.findChildViewById(rootView, id);
      if (albumCountLin == null) {
        break missingId;
      }

      id = R.id.ivCounty;
      RoundImageView ivCounty = ViewBindings.findChildViewById(rootView, id);
      if (ivCounty == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      RoundImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      // This id is iv_sex while the field is named ivSex, so searching the layout for the field
      // name will not find it.
      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.llsix;
      LinearLayout llsix = ViewBindings.findChildViewById(rootView, id);
      if (llsix == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: this view is the root itself, so it cannot be missing. A root of another
      // type fails the cast with ClassCastException rather than with the missing-view exception.
      ConstraintLayout rcAcLlContentContainer = (ConstraintLayout) rootView;

      id = R.id.sexual;
      TextView sexual = ViewBindings.findChildViewById(rootView, id);
      if (sexual == null) {
        break missingId;
      }

      id = R.id.tvAlbumNo;
      TextView tvAlbumNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNo == null) {
        break missingId;
      }

      id = R.id.tvGz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; rootView is passed twice, once as the root
      // and once as rcAcLlContentContainer.
      return new ChatTopBinding((ConstraintLayout) rootView, CLAlbum, LLAlbum, LLAlbumNo, album00,
          album01, album02, album03, albumCount, albumCountLin, ivCounty, ivHead2, ivSex, llVideo,
          llsix, lltop, progressBar, rcAcLlContentContainer, sexual, tvAlbumNo, tvGz, tvInfo);
    }
    // Example: if tvGz is absent, id still holds R.id.tvGz, getResourceName turns it into a name
    // of the form package:id/tvGz, and the NullPointerException message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
