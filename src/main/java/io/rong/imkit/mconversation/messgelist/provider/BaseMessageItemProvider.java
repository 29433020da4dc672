/*
 * Base of the conversation screen's message rows. Each row is the shared rc_message_item layout
 * (portrait, name, bubble) holding the content view the subclass makes. mConfig decides which of
 * portrait, name and bubble show; the sender's cached user info fills portrait and name. Sent
 * messages sit on the end side with the right portrait, received ones on the start side with the
 * left portrait. A tap on the content goes to onItemClick. The summary and view-type checks come
 * from isMessageViewType.
 */
package io.rong.imkit.mconversation.messgelist.provider;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welsara.jhg.R;
import com.welsara.jhg.databinding.RcMessageItemBinding;

import io.rong.imkit.kuserinfo.RongUserInfoManager;
import io.rong.imkit.model.BnUiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IMessageProvider<T> {

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public BaseMessageItemProvider() {
    }

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T message, BnUiMessage uiMessage, int position, List<BnUiMessage> list, IViewProviderListener<BnUiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T message, BnUiMessage uiMessage, int position, List<BnUiMessage> list, IViewProviderListener<BnUiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    /** Whether the content sits in the default left/right bubble. */
    public boolean showBubble() {
        return mConfig.showContentBubble;
    }

    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return isMessageViewType(messageContent);
    }

    @Override
    public boolean showSummaryWithName() {
        return mConfig.showSummaryWithName;
    }

    @Override
    public boolean isItemViewType(BnUiMessage item) {
        return isMessageViewType(item.getMessage().getContent());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RcMessageItemBinding binding = RcMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder content = onCreateMessageContentViewHolder(binding.rcContent, viewType);
        binding.rcContent.addView(content.itemView);
        return new MessageViewHolder(binding, content);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, BnUiMessage uiMessage, int position, List<BnUiMessage> list, IViewProviderListener<BnUiMessage> listener) {
        MessageViewHolder row = (MessageViewHolder) holder;
        RcMessageItemBinding b = row.binding;
        Message message = uiMessage.getMessage();
        T content = (T) message.getContent();
        boolean isSender = Message.MessageDirection.SEND.equals(message.getMessageDirection());
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());

        b.rcLeftPortrait.setVisibility(mConfig.showPortrait && !isSender ? View.VISIBLE : View.GONE);
        b.rcRightPortrait.setVisibility(mConfig.showPortrait && isSender ? View.VISIBLE : View.GONE);
        if (mConfig.showPortrait) {
            ImageView portrait = isSender ? b.rcRightPortrait : b.rcLeftPortrait;
            Glide.with(portrait).load(user == null ? null : user.getPortraitUri()).into(portrait);
        }
        boolean showName = mConfig.showSummaryWithName && !isSender && user != null;
        b.rcTitle.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) b.rcTitle.setText(user.getName());
        if (showBubble()) {
            b.rcContent.setBackgroundResource(isSender ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        } else {
            b.rcContent.setBackground(null);
        }
        int side = mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : isSender ? Gravity.END : Gravity.START;
        b.llContent.setGravity(side);
        // Time, selection, edit, send state and read receipts are not shown by this screen.
        b.rcTime.setVisibility(View.GONE);
        b.rcSelected.setVisibility(View.GONE);
        b.rcVEdit.setVisibility(View.GONE);
        b.rcWarning.setVisibility(View.GONE);
        b.rcProgress.setVisibility(View.GONE);
        b.rcReadReceipt.setVisibility(View.GONE);
        b.rcReadReceiptRequest.setVisibility(View.GONE);
        b.rcReadReceiptStatus.setVisibility(View.GONE);

        bindMessageContentViewHolder(row.content, holder, content, uiMessage, position, list, listener);
        row.content.itemView.setOnClickListener(v -> onItemClick(row.content, content, uiMessage, position, list, listener));
    }

    /** A row: the shared item layout and the subclass's content holder inside it. */
    static class MessageViewHolder extends ViewHolder {
        final RcMessageItemBinding binding;
        final ViewHolder content;

        MessageViewHolder(RcMessageItemBinding binding, ViewHolder content) {
            super(binding.getRoot().getContext(), binding.getRoot());
            this.binding = binding;
            this.content = content;
        }
    }
}
