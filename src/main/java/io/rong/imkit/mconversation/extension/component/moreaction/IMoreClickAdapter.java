/*
 * Drives the more-action layout: bindView attaches the action list to a container and Fragment,
 * after which callers can query, hide or enable that layout.
 */
package io.rong.imkit.mconversation.extension.component.moreaction;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface IMoreClickAdapter {
    void bindView(
            ViewGroup view,
            Fragment attachedFragment,
            List<IClickActions> clickListenerList);

    boolean isMoreActionShown();

    void hideMoreActionLayout();

    void setMoreActionEnable(boolean enable);
}
