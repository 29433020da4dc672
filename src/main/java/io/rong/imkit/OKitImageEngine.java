/*
 * Contract for an image loader that, on top of the inherited ImageEngine methods, draws a portrait
 * from a stored path into an ImageView. It has one entry point for conversation-list rows and one
 * for chat message items, and receives the Conversation or Message so an implementation can vary
 * by context.
 */
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import io.rong.imkit.kpicture.engine.ImageEngine;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public interface OKitImageEngine extends ImageEngine {

    /**
     * 加载会话列表头像
     * @param context 上下文
     * @param storePath 头像地址
     * @param imageView 展示头像的View
     * @param conversation 加载的会话model
     */
    void loadConversationListPortrait(@NonNull Context context, @NonNull String storePath, @NonNull ImageView imageView, Conversation conversation);

    /**
     * 加载聊天Item头像
     * @param context 上下文
     * @param storePath 头像地址
     * @param imageView 展示头像的View
     * @param message 加载的消息model
     */
    void loadConversationPortrait(@NonNull Context context, @NonNull String storePath, @NonNull ImageView imageView, Message message);

}
