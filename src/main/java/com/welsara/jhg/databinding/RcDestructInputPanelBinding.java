/*
 * Gives typed access to the rc_destruct_input_panel views under a ConstraintLayout root: an
 * EditText, the cancel, image and voice-toggle ImageViews, and the send and press-to-speech
 * TextViews. Both inflate overloads funnel into bind, which looks each child up by id under the
 * root. bind either returns an instance with every field set or throws an exception naming the
 * missing view. All fields are final, and the private constructor is reachable only through bind.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class RcDestructInputPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editBtn;

  @NonNull
  public final ImageView inputPanelCancelBtn;

  @NonNull
  public final ImageView inputPanelImgBtn;

  @NonNull
  public final TextView inputPanelSendBtn;

  @NonNull
  public final ImageView inputPanelVoiceToggle;

  @NonNull
  public final TextView pressToSpeechBtn;

  private RcDestructInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editBtn, @NonNull ImageView inputPanelCancelBtn,
      @NonNull ImageView inputPanelImgBtn, @NonNull TextView inputPanelSendBtn,
      @NonNull ImageView inputPanelVoiceToggle, @NonNull TextView pressToSpeechBtn) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.inputPanelCancelBtn = inputPanelCancelBtn;
    this.inputPanelImgBtn = inputPanelImgBtn;
    this.inputPanelSendBtn = inputPanelSendBtn;
    this.inputPanelVoiceToggle = inputPanelVoiceToggle;
    this.pressToSpeechBtn = pressToSpeechBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDestructInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDestructInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params while still
    // letting attachToParent decide attachment. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.rc_destruct_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDestructInputPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from editBtn first to pressToSpeechBtn last, and id always tracks the current
    // lookup. When several views are absent, only the earliest in this order is named.
    missingId: {
      id = R.id.edit_btn;
      // Each local takes the declared widget class. If the id resolves to a view of another class,
      // the assignment fails with ClassCastException rather than the missing-view error.
      EditText editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_cancel_btn;
      ImageView inputPanelCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelCancelBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_img_btn;
      ImageView inputPanelImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelImgBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_send_btn;
      TextView inputPanelSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelSendBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_voice_toggle;
      ImageView inputPanelVoiceToggle = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelVoiceToggle == null) {
        break missingId;
      }

      id = R.id.press_to_speech_btn;
      TextView pressToSpeechBtn = ViewBindings.findChildViewById(rootView, id);
      if (pressToSpeechBtn == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all the children were found.
      return new RcDestructInputPanelBinding((ConstraintLayout) rootView, editBtn,
          inputPanelCancelBtn, inputPanelImgBtn, inputPanelSendBtn, inputPanelVoiceToggle,
          pressToSpeechBtn);
    }
    // This line is reached only through a break, so id is the id of the failing lookup. For
    // example, a layout lacking press_to_speech_btn yields a message ending in
    // id/press_to_speech_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
