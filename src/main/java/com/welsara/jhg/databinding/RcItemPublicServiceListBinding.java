/*
 * Binds the rc_item_public_service_list layout, a LinearLayout root with two TextViews and an
 * ImageView. Both inflate overloads end in bind, which looks up introduction, name and portrait in
 * that order. It builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and fixed at
 * construction, so one binding stays tied to one inflated tree.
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

public final class RcItemPublicServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView portrait;

  private RcItemPublicServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView introduction, @NonNull TextView name, @NonNull ImageView portrait) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.name = name;
    this.portrait = portrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemPublicServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemPublicServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rc_item_public_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemPublicServiceListBinding bind(@NonNull View rootView) {
    // Jumps to the error below at the first missing view.
    int id;
    missingId: {
      // The order here decides the error: if introduction and portrait are both missing, the
      // message names introduction.
      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RcItemPublicServiceListBinding((LinearLayout) rootView, introduction, name,
          portrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
