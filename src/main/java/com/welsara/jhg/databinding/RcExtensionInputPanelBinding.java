/*
 * Inflates or binds the rc_extension_input_panel layout and keeps typed references to fourteen of
 * its views, with a ConstraintLayout as the root. Both inflate overloads end in bind, which looks
 * up every required id in a fixed order. bind either returns a fully filled instance or throws on
 * the first id it cannot find. All fields are final, so a binding keeps the same view references
 * for its whole life, and no state is shared between instances.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

import io.rong.imkit.widget.RongEditText;

public final class RcExtensionInputPanelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is typed ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LLSubItem;

  @NonNull
  public final ImageView chatVideo;

  @NonNull
  public final LinearLayout con;

  /**
   * This is the only field of an io.rong.imkit type. The typed local in bind casts the found view,
   * so the layout element with this id must be a RongEditText or a subclass, otherwise bind throws
   * ClassCastException.
   */
  @NonNull
  public final RongEditText editBtn;

  @NonNull
  public final RecyclerView greetList;

  @NonNull
  public final ImageView inputPanelEmojiBtn;

  @NonNull
  public final ImageView inputPanelSendBtn;

  @NonNull
  public final ImageView inputPanelVoiceToggle;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ImageView mSendGiftBtn;

  @NonNull
  public final ImageView mSendImgBtn;

  @NonNull
  public final TextView pressToSpeechBtn;

  /**
   * Declared as plain View, so a view of any class with the view_status id satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field is
   * non-null by the time a caller sees it.
   */
  private RcExtensionInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLSubItem, @NonNull ImageView chatVideo, @NonNull LinearLayout con,
      @NonNull RongEditText editBtn, @NonNull RecyclerView greetList,
      @NonNull ImageView inputPanelEmojiBtn, @NonNull ImageView inputPanelSendBtn,
      @NonNull ImageView inputPanelVoiceToggle, @NonNull LinearLayout llSend,
      @NonNull LinearLayout llVoice, @NonNull ImageView mSendGiftBtn,
      @NonNull ImageView mSendImgBtn, @NonNull TextView pressToSpeechBtn,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.LLSubItem = LLSubItem;
    this.chatVideo = chatVideo;
    this.con = con;
    this.editBtn = editBtn;
    this.greetList = greetList;
    this.inputPanelEmojiBtn = inputPanelEmojiBtn;
    this.inputPanelSendBtn = inputPanelSendBtn;
    this.inputPanelVoiceToggle = inputPanelVoiceToggle;
    this.llSend = llSend;
    this.llVoice = llVoice;
    this.mSendGiftBtn = mSendGiftBtn;
    this.mSendImgBtn = mSendImgBtn;
    this.pressToSpeechBtn = pressToSpeechBtn;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's XML layout
    // attributes are therefore not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params that
    // match the parent's type. Attaching is left to the step below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.rc_extension_input_panel, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs. If bind then throws, the root stays in the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any root view built from this layout, not only one returned by inflate.
   */
  @NonNull
  public static RcExtensionInputPanelBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found,
    // which the throw below reports.
    int id;
    // Every failed lookup breaks to the code after this block. The return inside is reached only
    // when all fourteen lookups succeed.
    missingId: {
      id = R.id.LLSubItem;
      // Lookups run in field order and stop at the first miss. For example, if both chatVideo and
      // greetList are absent, the message names chatVideo.
      LinearLayout LLSubItem = ViewBindings.findChildViewById(rootView, id);
      if (LLSubItem == null) {
        break missingId;
      }

      id = R.id.chatVideo;
      ImageView chatVideo = ViewBindings.findChildViewById(rootView, id);
      if (chatVideo == null) {
        break missingId;
      }

      id = R.id.con;
      LinearLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      RongEditText editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.greetList;
      RecyclerView greetList = ViewBindings.findChildViewById(rootView, id);
      if (greetList == null) {
        break missingId;
      }

      id = R.id.input_panel_emoji_btn;
      ImageView inputPanelEmojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelEmojiBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_send_btn;
      ImageView inputPanelSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelSendBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_voice_toggle;
      ImageView inputPanelVoiceToggle = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelVoiceToggle == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.mSendGiftBtn;
      ImageView mSendGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSendGiftBtn == null) {
        break missingId;
      }

      id = R.id.mSendImgBtn;
      ImageView mSendImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSendImgBtn == null) {
        break missingId;
      }

      id = R.id.press_to_speech_btn;
      TextView pressToSpeechBtn = ViewBindings.findChildViewById(rootView, id);
      if (pressToSpeechBtn == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after every lookup has succeeded,
      // so a wrong root type shows up as ClassCastException rather than a missing-view error.
      return new RcExtensionInputPanelBinding((ConstraintLayout) rootView, LLSubItem, chatVideo,
          con, editBtn, greetList, inputPanelEmojiBtn, inputPanelSendBtn, inputPanelVoiceToggle,
          llSend, llVoice, mSendGiftBtn, mSendImgBtn, pressToSpeechBtn, viewStatus);
    }
    // getResourceName returns the package:type/entry form, such as <package>:id/llSend, so the
    // message gives the readable id name instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
