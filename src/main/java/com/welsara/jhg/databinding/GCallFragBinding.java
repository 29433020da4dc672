/*
 * Binds the g_call_frag layout, whose root is a ConstraintLayout, to fourteen typed, final
 * child-view fields, several of them custom view classes. Both inflate overloads end in bind, and
 * bind is the only path to the private constructor. So once a holder exists, every field refers to
 * a view found in that tree. Lookups run in a fixed order, and the first one that fails ends bind
 * with a NullPointerException naming that id.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;
import com.welsara.jhg.view.GMsgChatView;
import com.welsara.jhg.view.GTopNavView;
import com.welsara.jhg.view.RechargeView;
import com.welsara.jhg.view.panel.view.GPanelLayout;
import com.welsara.jhg.view.panel.view.panel.GPanelContainer;
import com.welsara.jhg.view.panel.view.panel.GPanelView;

/**
 * Instances are fixed holders: the fields are assigned only in the constructor, and getRoot
 * returns the same ConstraintLayout that bind received.
 */
public final class GCallFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionRealLayout;

  @NonNull
  public final LinearLayout actionShowLayout;

  @NonNull
  public final GMsgChatView commentList;

  @NonNull
  public final ImageView emotionBtn;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputAction;

  @NonNull
  public final GPanelContainer panelContainer;

  @NonNull
  public final GPanelView panelEmotion;

  @NonNull
  public final GPanelLayout panelSwitchLayout;

  @NonNull
  public final RechargeView rechargeView;

  @NonNull
  public final LinearLayout send;

  @NonNull
  public final GTopNavView vceTopView;

  @NonNull
  public final View viewStatus;

  private GCallFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionRealLayout, @NonNull LinearLayout actionShowLayout,
      @NonNull GMsgChatView commentList, @NonNull ImageView emotionBtn, @NonNull ImageView gift,
      @NonNull EditText input, @NonNull TextView inputAction,
      @NonNull GPanelContainer panelContainer, @NonNull GPanelView panelEmotion,
      @NonNull GPanelLayout panelSwitchLayout, @NonNull RechargeView rechargeView,
      @NonNull LinearLayout send, @NonNull GTopNavView vceTopView, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.actionRealLayout = actionRealLayout;
    this.actionShowLayout = actionShowLayout;
    this.commentList = commentList;
    this.emotionBtn = emotionBtn;
    this.gift = gift;
    this.input = input;
    this.inputAction = inputAction;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.rechargeView = rechargeView;
    this.send = send;
    this.vceTopView = vceTopView;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GCallFragBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's XML layout attributes get no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GCallFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent, and attaching is done by hand
    // below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.g_call_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GCallFragBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.action_real_layout;
      LinearLayout actionRealLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionRealLayout == null) {
        break missingId;
      }

      id = R.id.action_show_layout;
      LinearLayout actionShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionShowLayout == null) {
        break missingId;
      }

      id = R.id.comment_list;
      GMsgChatView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.emotion_btn;
      ImageView emotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (emotionBtn == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.input;
      // The lookup is generic, and its result type comes from the variable. If the layout puts a
      // plain TextView at input, this assignment throws ClassCastException rather than taking the
      // missing-id path.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_action;
      TextView inputAction = ViewBindings.findChildViewById(rootView, id);
      if (inputAction == null) {
        break missingId;
      }

      id = R.id.panel_container;
      // The custom panel classes are found like any other view: only their presence under the root
      // and their type at these ids are checked here, not how they are nested.
      GPanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      GPanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      GPanelLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recharge_view;
      RechargeView rechargeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeView == null) {
        break missingId;
      }

      id = R.id.send;
      LinearLayout send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.vce_top_view;
      GTopNavView vceTopView = ViewBindings.findChildViewById(rootView, id);
      if (vceTopView == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new GCallFragBinding((ConstraintLayout) rootView, actionRealLayout, actionShowLayout,
          commentList, emotionBtn, gift, input, inputAction, panelContainer, panelEmotion,
          panelSwitchLayout, rechargeView, send, vceTopView, viewStatus);
    }
    // Reached only via a break, so id is the first id that failed. For example, a layout missing
    // both send and view_status reports send, since send is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
