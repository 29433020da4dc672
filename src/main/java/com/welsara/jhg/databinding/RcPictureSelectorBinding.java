/*
 * Binds the rc_picture_selector layout, a ConstraintLayout root, to eleven typed view references.
 * Both inflate overloads funnel into bind, which checks ten child IDs in a fixed order and throws
 * on the first absent one. The constructor runs only after all of them are found. The container
 * field is not looked up by ID at all: bind takes it from the root itself, so container and
 * getRoot() are one object.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class RcPictureSelectorBinding implements ViewBinding {
  /**
   * Shares its object with container; both come from the single root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Identical to the root, not a child, so changing its layout params or children changes the root
   * of the whole layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final TextView pictureCancel;

  @NonNull
  public final TextView pictureIdPreview;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final TextView pictureTvOk;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Receives the root twice, once as rootView and once as container, and both are non-null by the
   * time bind calls this.
   */
  private RcPictureSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flTop, @NonNull ImageView ivArrow, @NonNull LinearLayout llAlbum,
      @NonNull TextView pictureCancel, @NonNull TextView pictureIdPreview,
      @NonNull RecyclerView pictureRecycler, @NonNull TextView pictureTitle,
      @NonNull TextView pictureTvOk, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.flBottom = flBottom;
    this.flTop = flTop;
    this.ivArrow = ivArrow;
    this.llAlbum = llAlbum;
    this.pictureCancel = pictureCancel;
    this.pictureIdPreview = pictureIdPreview;
    this.pictureRecycler = pictureRecycler;
    this.pictureTitle = pictureTitle;
    this.pictureTvOk = pictureTvOk;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes produce no LayoutParams until the caller
   * adds the root somewhere.
   */
  @NonNull
  public static RcPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation rather than by the inflater, so bind sees the
   * same detached root either way; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static RcPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other root type fails with ClassCastException on the
   * first line inside the block, before any ID is checked.
   */
  @NonNull
  public static RcPictureSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Taken by cast instead of a lookup because findChildViewById searches only below the root
      // and would never return the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // fl_bottom is the first ID checked, so a layout missing both it and tv_empty reports
      // fl_bottom.
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_Album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.picture_cancel;
      TextView pictureCancel = ViewBindings.findChildViewById(rootView, id);
      if (pictureCancel == null) {
        break missingId;
      }

      id = R.id.picture_id_preview;
      TextView pictureIdPreview = ViewBindings.findChildViewById(rootView, id);
      if (pictureIdPreview == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerView pictureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView pictureTvOk = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvOk == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and container.
      return new RcPictureSelectorBinding((ConstraintLayout) rootView, container, flBottom, flTop,
          ivArrow, llAlbum, pictureCancel, pictureIdPreview, pictureRecycler, pictureTitle,
          pictureTvOk, tvEmpty);
    }
    // id still holds the ID set just before the failed lookup; if flBottom and flTop were found
    // but ivArrow was not, it is R.id.ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
