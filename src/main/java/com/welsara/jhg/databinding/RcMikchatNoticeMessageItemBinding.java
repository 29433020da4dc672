/*
 * Binds the rc_mikchat_notice_message_item layout: three content texts, four LinearLayouts, a
 * space view and three ConstraintLayouts, type01 to type03, under a ConstraintLayout root. inflate
 * creates the view tree from the layout resource and passes its root to bind, which first takes CL
 * from the root itself and then looks up the other eleven children by id. The binding is returned
 * only when every lookup succeeds; otherwise bind throws a NullPointerException naming the first
 * absent id.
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

import com.welsara.jhg.R;

public final class RcMikchatNoticeMessageItemBinding implements ViewBinding {
  /**
   * Always the same object as CL; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the root itself rather than found by id, so CL and getRoot always return one
   * object.
   */
  @NonNull
  public final ConstraintLayout CL;

  @NonNull
  public final TextView content01;

  @NonNull
  public final TextView content02;

  @NonNull
  public final TextView content03;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll03FB;

  /**
   * Declared as plain View, so the space03 id may belong to any view class.
   */
  @NonNull
  public final View space03;

  /**
   * type01 to type03 are separate ConstraintLayouts found by id, and bind requires all three to
   * exist in the layout.
   */
  @NonNull
  public final ConstraintLayout type01;

  @NonNull
  public final ConstraintLayout type02;

  @NonNull
  public final ConstraintLayout type03;

  private RcMikchatNoticeMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CL, @NonNull TextView content01, @NonNull TextView content02,
      @NonNull TextView content03, @NonNull LinearLayout ll01, @NonNull LinearLayout ll02,
      @NonNull LinearLayout ll03, @NonNull LinearLayout ll03FB, @NonNull View space03,
      @NonNull ConstraintLayout type01, @NonNull ConstraintLayout type02,
      @NonNull ConstraintLayout type03) {
    this.rootView = rootView;
    this.CL = CL;
    this.content01 = content01;
    this.content02 = content02;
    this.content03 = content03;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll03FB = ll03FB;
    this.space03 = space03;
    this.type01 = type01;
    this.type02 = type02;
    this.type03 = type03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMikchatNoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no parent layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMikchatNoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand so bind gets the layout root, and
    // attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.rc_mikchat_notice_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMikchatNoticeMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check; id is still unassigned here, which is
      // allowed because this step has no break.
      ConstraintLayout CL = (ConstraintLayout) rootView;

      // Lookups run content01 to content03, ll01 to ll03FB, space03, then type01 to type03; if
      // ll02 and type03 are both missing, only ll02 is named.
      id = R.id.content01;
      TextView content01 = ViewBindings.findChildViewById(rootView, id);
      if (content01 == null) {
        break missingId;
      }

      id = R.id.content02;
      TextView content02 = ViewBindings.findChildViewById(rootView, id);
      if (content02 == null) {
        break missingId;
      }

      id = R.id.content03;
      TextView content03 = ViewBindings.findChildViewById(rootView, id);
      if (content03 == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll03;
      LinearLayout ll03 = ViewBindings.findChildViewById(rootView, id);
      if (ll03 == null) {
        break missingId;
      }

      id = R.id.ll03FB;
      LinearLayout ll03FB = ViewBindings.findChildViewById(rootView, id);
      if (ll03FB == null) {
        break missingId;
      }

      id = R.id.space03;
      View space03 = ViewBindings.findChildViewById(rootView, id);
      if (space03 == null) {
        break missingId;
      }

      id = R.id.type01;
      ConstraintLayout type01 = ViewBindings.findChildViewById(rootView, id);
      if (type01 == null) {
        break missingId;
      }

      id = R.id.type02;
      ConstraintLayout type02 = ViewBindings.findChildViewById(rootView, id);
      if (type02 == null) {
        break missingId;
      }

      id = R.id.type03;
      ConstraintLayout type03 = ViewBindings.findChildViewById(rootView, id);
      if (type03 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as CL.
      return new RcMikchatNoticeMessageItemBinding((ConstraintLayout) rootView, CL, content01,
          content02, content03, ll01, ll02, ll03, ll03FB, space03, type01, type02, type03);
    }
    // Reached only by a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
