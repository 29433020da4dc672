package io.rong.imkit.mconfig;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 发送消息事件监听器。
 */
public interface OnSendMessageListener {

    /**
     * 消息发送之前的回调。
     * @param message 待发送的消息。
     * @return 返回处理后的消息。
     */
    Message onSend(Message message);

    /**
     * 消息发送之后的回调。
     * @param message 已发送的消息。
     * @param sendState 发送消息的状态码。
     * @return 如果返回 true 表示应用自己处理这个错误，不执行 SDK 内部的错误处理，返回  false 反之。
     */
    boolean onSent(Message message, RongIMClient.ErrorCode sendState);
}
