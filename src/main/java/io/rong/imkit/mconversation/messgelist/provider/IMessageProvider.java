package io.rong.imkit.mconversation.messgelist.provider;

import io.rong.imkit.model.BnUiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imlib.model.MessageContent;

/** 会话界面消息体展示及响应events */
public interface IMessageProvider<T extends MessageContent>
        extends IConversationSummaryProvider<T>, IViewProvider<BnUiMessage> {}
