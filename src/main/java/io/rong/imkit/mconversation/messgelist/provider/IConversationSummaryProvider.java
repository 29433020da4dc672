/*
 * Produces the conversation-list summary for one message type: isSummaryType selects the provider,
 * getSummarySpannable builds the text, and showSummaryWithName decides whether the sender name is
 * prefixed.
 */
package io.rong.imkit.mconversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/**
 * 会话列表摘要展示接口
 *
 */
public interface IConversationSummaryProvider<T extends MessageContent> {

    /**
     * 是否为该提供者处理的摘要类型
     *
     * @param messageContent 消息体
     * @return 是否处理
     */
    boolean isSummaryType(MessageContent messageContent);

    /**
     * 会话列表摘要（自定义摘要内容）
     *
     * @param context 上下文
     * @param data MessageContent 消息体
     * @return Spannable 可变字符串
     */
    Spannable getSummarySpannable(Context context, T data);


    default Spannable getSummarySpannable(Context context, Conversation conversation) {
        // The cast is unchecked, so the latest message should be one that isSummaryType accepts;
        // otherwise a ClassCastException arises when the typed overload receives it.
        T messageContent = (T) conversation.getLatestMessage();
        return getSummarySpannable(context, messageContent);
    }


    /**
     * 会话列表摘要 内容前是否展示 发送人 + :
     *
     * @return boolean 是否展示
     */
    boolean showSummaryWithName();
}
