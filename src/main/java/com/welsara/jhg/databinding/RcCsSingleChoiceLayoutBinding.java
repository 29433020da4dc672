/*
 * Wraps the rc_cs_single_choice_layout view tree so callers reach its two buttons, the select row,
 * the list, the divider and title text views and the root through typed final fields instead of
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root to bind directly. bind resolves every child
 * by id and fails fast if any is absent, so a constructed instance always holds non-null views.
 */
package com.welsara.jhg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsara.jhg.R;

public final class RcCsSingleChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rcCsBtnCancel;

  @NonNull
  public final Button rcCsBtnOk;

  @NonNull
  public final LinearLayout rcCsBtnSelect;

  @NonNull
  public final ListView rcCsGroupDialogListView;

  /**
   * The same LinearLayout object as rootView; bind takes it from the root itself rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout rcCsRootView;

  @NonNull
  public final TextView rcCsTvDivide;

  @NonNull
  public final TextView rcCsTvTitle;

  private RcCsSingleChoiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button rcCsBtnCancel, @NonNull Button rcCsBtnOk,
      @NonNull LinearLayout rcCsBtnSelect, @NonNull ListView rcCsGroupDialogListView,
      @NonNull LinearLayout rcCsRootView, @NonNull TextView rcCsTvDivide,
      @NonNull TextView rcCsTvTitle) {
    this.rootView = rootView;
    this.rcCsBtnCancel = rcCsBtnCancel;
    this.rcCsBtnOk = rcCsBtnOk;
    this.rcCsBtnSelect = rcCsBtnSelect;
    this.rcCsGroupDialogListView = rcCsGroupDialogListView;
    this.rcCsRootView = rcCsRootView;
    this.rcCsTvDivide = rcCsTvDivide;
    this.rcCsTvTitle = rcCsTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcCsSingleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcCsSingleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so the parent only
    // supplies layout params. parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.rc_cs_single_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcCsSingleChoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on any break it still holds the id of the first missing
    // view. Views are checked in this order, and only the first absence is reported.
    missingId: {
      id = R.id.rc_cs_btn_cancel;
      Button rcCsBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (rcCsBtnCancel == null) {
        break missingId;
      }

      id = R.id.rc_cs_btn_ok;
      Button rcCsBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (rcCsBtnOk == null) {
        break missingId;
      }

      id = R.id.rc_cs_btn_select;
      LinearLayout rcCsBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcCsBtnSelect == null) {
        break missingId;
      }

      id = R.id.rc_cs_group_dialog_listView;
      ListView rcCsGroupDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (rcCsGroupDialogListView == null) {
        break missingId;
      }

      // There is no lookup and no id update here because the root itself is cast. The cast throws
      // ClassCastException if the layout root is not a LinearLayout, and this view can never be
      // reported missing.
      LinearLayout rcCsRootView = (LinearLayout) rootView;

      id = R.id.rc_cs_tv_divide;
      TextView rcCsTvDivide = ViewBindings.findChildViewById(rootView, id);
      if (rcCsTvDivide == null) {
        break missingId;
      }

      id = R.id.rc_cs_tv_title;
      TextView rcCsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcCsTvTitle == null) {
        break missingId;
      }

      return new RcCsSingleChoiceLayoutBinding((LinearLayout) rootView, rcCsBtnCancel, rcCsBtnOk,
          rcCsBtnSelect, rcCsGroupDialogListView, rcCsRootView, rcCsTvDivide, rcCsTvTitle);
    }
    // Turns the numeric id into its resource name; for example, a missing cancel button gives a
    // message ending in com.welsara.jhg:id/rc_cs_btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
