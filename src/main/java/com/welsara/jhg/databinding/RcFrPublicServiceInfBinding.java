/*
 * Inflates or binds the rc_fr_public_service_inf layout, a LinearLayout root with ten required
 * child views: text fields, three buttons, an image, a nested LinearLayout and an io.rong.imkit
 * SettingItemView. Both inflate overloads end in bind. bind looks up each id in a fixed order,
 * stops at the first one not found and throws, or else builds an instance whose final fields keep
 * those views for its whole life.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

import io.rong.imkit.widget.SettingItemView;

public final class RcFrPublicServiceInfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button enter;

  @NonNull
  public final Button follow;

  @NonNull
  public final TextView func;

  @NonNull
  public final TextView name;

  /**
   * The typed local in bind casts the found view, so the element with the notification id must be
   * a SettingItemView or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final SettingItemView notification;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final LinearLayout relGroupIntro;

  @NonNull
  public final Button unfollow;

  /**
   * The constructor is private, so every instance comes from bind with all ten views found and
   * non-null.
   */
  private RcFrPublicServiceInfBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView description, @NonNull Button enter, @NonNull Button follow,
      @NonNull TextView func, @NonNull TextView name, @NonNull SettingItemView notification,
      @NonNull ImageView portrait, @NonNull LinearLayout relGroupIntro,
      @NonNull Button unfollow) {
    this.rootView = rootView;
    this.account = account;
    this.description = description;
    this.enter = enter;
    this.follow = follow;
    this.func = func;
    this.name = name;
    this.notification = notification;
    this.portrait = portrait;
    this.relGroupIntro = relGroupIntro;
    this.unfollow = unfollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcFrPublicServiceInfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout attributes are not turned into layout params until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcFrPublicServiceInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still yields layout params for that parent's type. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.rc_fr_public_service_inf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to the parent, so if a view is missing the exception
    // is thrown with the root already attached.
    return bind(root);
  }

  @NonNull
  public static RcFrPublicServiceInfBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break it names the missing view for the message
    // below.
    int id;
    // Each failed lookup breaks here to the throw after the block. The order is account,
    // description, enter, follow, func, name, notification, portrait, rel_group_intro, unfollow,
    // so with both enter and portrait absent, enter is reported.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enter;
      Button enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.follow;
      Button follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.func;
      TextView func = ViewBindings.findChildViewById(rootView, id);
      if (func == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification;
      SettingItemView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.rel_group_intro;
      LinearLayout relGroupIntro = ViewBindings.findChildViewById(rootView, id);
      if (relGroupIntro == null) {
        break missingId;
      }

      id = R.id.unfollow;
      Button unfollow = ViewBindings.findChildViewById(rootView, id);
      if (unfollow == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A wrong root type throws ClassCastException only after
      // every lookup has succeeded.
      return new RcFrPublicServiceInfBinding((LinearLayout) rootView, account, description, enter,
          follow, func, name, notification, portrait, relGroupIntro, unfollow);
    }
    // getResourceName turns the number into a name such as <package>:id/unfollow, and the error
    // surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
