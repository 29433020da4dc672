/*
 * Binds the rc_item_hq_voice_message layout, a LinearLayout root whose children include several
 * ImageViews, a ProgressBar, a TextView and a nested LinearLayout. inflate creates the view tree
 * and hands it to bind. bind resolves nine child views by id in a fixed order and then builds the
 * binding through the private constructor, so every public field is non-null once an instance
 * exists. Lookups and casts happen once per binding, and the fields then point at that one tree
 * for as long as the binding is kept.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class RcItemHqVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYyLeft;

  @NonNull
  public final ImageView ivYyRight;

  @NonNull
  public final ProgressBar rcDownloadProgress;

  @NonNull
  public final TextView rcDuration;

  /**
   * Same object as rootView. bind casts the root rather than searching for it, so this field can
   * never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final ImageView rcVoice;

  @NonNull
  public final LinearLayout rcVoiceBg;

  @NonNull
  public final ImageView rcVoiceDownloadError;

  @NonNull
  public final ImageView rcVoiceSend;

  @NonNull
  public final ImageView rcVoiceUnread;

  private RcItemHqVoiceMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivYyLeft,
      @NonNull ImageView ivYyRight, @NonNull ProgressBar rcDownloadProgress,
      @NonNull TextView rcDuration, @NonNull LinearLayout rcLayout, @NonNull ImageView rcVoice,
      @NonNull LinearLayout rcVoiceBg, @NonNull ImageView rcVoiceDownloadError,
      @NonNull ImageView rcVoiceSend, @NonNull ImageView rcVoiceUnread) {
    this.rootView = rootView;
    this.ivYyLeft = ivYyLeft;
    this.ivYyRight = ivYyRight;
    this.rcDownloadProgress = rcDownloadProgress;
    this.rcDuration = rcDuration;
    this.rcLayout = rcLayout;
    this.rcVoice = rcVoice;
    this.rcVoiceBg = rcVoiceBg;
    this.rcVoiceDownloadError = rcVoiceDownloadError;
    this.rcVoiceSend = rcVoiceSend;
    this.rcVoiceUnread = rcVoiceUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemHqVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemHqVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the view is attached only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rc_item_hq_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemHqVoiceMessageBinding bind(@NonNull View rootView) {
    // Jumps to the error below at the first missing view.
    int id;
    // Each step records the id before looking it up, so on break the shared id variable names the
    // first view missing in this order. For example, if iv_yy_left and rc_voice_unread are both
    // absent, only iv_yy_left is reported.
    missingId: {
      id = R.id.iv_yy_left;
      ImageView ivYyLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivYyLeft == null) {
        break missingId;
      }

      id = R.id.iv_yy_right;
      ImageView ivYyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivYyRight == null) {
        break missingId;
      }

      id = R.id.rc_download_progress;
      ProgressBar rcDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcDownloadProgress == null) {
        break missingId;
      }

      id = R.id.rc_duration;
      TextView rcDuration = ViewBindings.findChildViewById(rootView, id);
      if (rcDuration == null) {
        break missingId;
      }

      // No lookup here: rcLayout is the root itself. If the root is not a LinearLayout, the cast
      // throws ClassCastException rather than the missing-view error.
      LinearLayout rcLayout = (LinearLayout) rootView;

      id = R.id.rc_voice;
      ImageView rcVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.rc_voice_bg;
      // The generic lookup takes its type from the variable, so a view with id rc_voice_bg that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout rcVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceBg == null) {
        break missingId;
      }

      id = R.id.rc_voice_download_error;
      ImageView rcVoiceDownloadError = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceDownloadError == null) {
        break missingId;
      }

      id = R.id.rc_voice_send;
      ImageView rcVoiceSend = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceSend == null) {
        break missingId;
      }

      id = R.id.rc_voice_unread;
      ImageView rcVoiceUnread = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceUnread == null) {
        break missingId;
      }

      return new RcItemHqVoiceMessageBinding((LinearLayout) rootView, ivYyLeft, ivYyRight,
          rcDownloadProgress, rcDuration, rcLayout, rcVoice, rcVoiceBg, rcVoiceDownloadError,
          rcVoiceSend, rcVoiceUnread);
    }
    // Turns the failing id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
