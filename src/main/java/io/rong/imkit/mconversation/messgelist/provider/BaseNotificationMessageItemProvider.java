/*
 * Base of the notice-like rows (system notice, private album): drawn centred in the list, without
 * portrait, name or bubble. A tap on them is not handled.
 */
package io.rong.imkit.mconversation.messgelist.provider;

import io.rong.imkit.model.BnUiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseNotificationMessageItemProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {

    public BaseNotificationMessageItemProvider() {
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, T message, BnUiMessage uiMessage, int position, List<BnUiMessage> list, IViewProviderListener<BnUiMessage> listener) {
        return false;
    }
}
