/*
 * Callback that receives a request either as a raw string or as a parsed ask-gift message.
 */
package io.rong.imkit;

import io.rong.imkit.kparsemessage.MgMikChatAskGiftMessage;

public interface OVideoMessageInterceptor {

    void onReqMessage(String message);

    void onReqMessageV2(MgMikChatAskGiftMessage message);
}
