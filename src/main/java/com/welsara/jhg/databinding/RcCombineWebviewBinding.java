/*
 * Holds typed references to the views of the rc_combine_webview layout: a LinearLayout root
 * containing a download-failure image, a text view, a progress bar and a RongWebView. Both inflate
 * methods end in bind, which finds each child once by id and throws if any is absent, so every
 * field is non-null once an instance exists.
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

import io.rong.common.RongWebView;

public final class RcCombineWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rcWebDownloadFailed;

  @NonNull
  public final TextView rcWebDownloadText;

  @NonNull
  public final ProgressBar rcWebProgress;

  @NonNull
  public final RongWebView rcWebview;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private RcCombineWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rcWebDownloadFailed, @NonNull TextView rcWebDownloadText,
      @NonNull ProgressBar rcWebProgress, @NonNull RongWebView rcWebview) {
    this.rootView = rootView;
    this.rcWebDownloadFailed = rcWebDownloadFailed;
    this.rcWebDownloadText = rcWebDownloadText;
    this.rcWebProgress = rcWebProgress;
    this.rcWebview = rcWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcCombineWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcCombineWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than
    // parent, while parent, when given, still supplies layout params. Attaching happens by hand
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rc_combine_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcCombineWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. If
    // rc_web_progress were absent, rc_webview would never be searched and the message would name
    // rc_web_progress.
    missingId: {
      id = R.id.rc_web_download_failed;
      ImageView rcWebDownloadFailed = ViewBindings.findChildViewById(rootView, id);
      if (rcWebDownloadFailed == null) {
        break missingId;
      }

      id = R.id.rc_web_download_text;
      TextView rcWebDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (rcWebDownloadText == null) {
        break missingId;
      }

      id = R.id.rc_web_progress;
      ProgressBar rcWebProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcWebProgress == null) {
        break missingId;
      }

      id = R.id.rc_webview;
      RongWebView rcWebview = ViewBindings.findChildViewById(rootView, id);
      if (rcWebview == null) {
        break missingId;
      }

      return new RcCombineWebviewBinding((LinearLayout) rootView, rcWebDownloadFailed,
          rcWebDownloadText, rcWebProgress, rcWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
