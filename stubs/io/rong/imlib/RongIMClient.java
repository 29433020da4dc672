/*
 * Stand-in for the IM client SDK's client, in-process (the SDK itself cannot be had here). It
 * inits with an app key, connects with a token issued by the server side (IMServerSide), keeps a
 * registry of message types by their @MessageTag, keeps each conversation's messages, sends a
 * message as the encode() bytes of its content, and hands messages the server side delivers,
 * rebuilt through the registered type's byte[] constructor, to the receive listeners. Callbacks
 * and listeners run on the main thread.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Class<? extends MessageContent>> typesByTag = new HashMap<>();
    private final Map<String, List<Message>> conversations = new HashMap<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private String appKey;
    private String currentUserId;
    private int lastMessageId;

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public enum ConnectionErrorCode {
        APP_NOT_INITIALIZED(1),
        TOKEN_EMPTY(2),
        TOKEN_INCORRECT(3);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        NOT_CONNECTED(11),
        UNKNOWN_MESSAGE_TYPE(12);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface OnReceiveMessageListener {
        void onReceived(Message message);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Inits with the app key; the client's own text message type is registered here.
     */
    public static void init(Context context, String appKey, InitOption option) {
        INSTANCE.appKey = appKey;
        registerMessageType(Collections.singletonList(TextMessage.class));
    }

    /**
     * Registers message types by the value of their @MessageTag.
     */
    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag == null) {
                throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
            }
            INSTANCE.typesByTag.put(tag.value(), type);
        }
    }

    /**
     * Connects as the user the token was issued for. The outcome is reported on the main thread;
     * the time limit does not matter in process.
     */
    public static void connect(String token, int timeLimit, ConnectCallback callback) {
        String userId = TextUtils.isEmpty(token) ? null : IMServerSide.userForToken(token);
        ConnectionErrorCode error = INSTANCE.appKey == null ? ConnectionErrorCode.APP_NOT_INITIALIZED
                : TextUtils.isEmpty(token) ? ConnectionErrorCode.TOKEN_EMPTY
                : userId == null ? ConnectionErrorCode.TOKEN_INCORRECT : null;
        INSTANCE.currentUserId = error == null ? userId : null;
        INSTANCE.mainHandler.post(() -> {
            if (error != null) {
                callback.onError(error);
            } else {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            }
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (!receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    /**
     * Stores the message in its conversation, then reports onAttached and, once the server side
     * has taken the encoded content, onSuccess. Without a connection, or for a content type that
     * is not registered, only onError is reported.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMediaMessageCallback callback) {
        String from = currentUserId;
        String tag = tagOf(message.getContent());
        ErrorCode error = from == null ? ErrorCode.NOT_CONNECTED
                : tag == null || !typesByTag.containsKey(tag) ? ErrorCode.UNKNOWN_MESSAGE_TYPE : null;
        if (error == null) {
            stamp(message, from, Message.MessageDirection.SEND, tag);
            conversationOf(message.getTargetId()).add(message);
        }
        mainHandler.post(() -> {
            if (error != null) {
                callback.onError(message, error);
                return;
            }
            callback.onAttached(message);
            IMServerSide.accept(from, message.getTargetId(), typesByTag.get(tag), message.getContent().encode());
            callback.onSuccess(message);
        });
    }

    /**
     * The messages of a conversation, oldest first.
     */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> messages = conversations.get(targetId);
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    /**
     * A message from another user, delivered by the server side: rebuilt from its bytes, stored
     * in that user's conversation and handed to the receive listeners on the main thread.
     */
    Message receive(String fromUserId, String tag, byte[] data) {
        if (currentUserId == null) {
            throw new IllegalStateException("no user is connected");
        }
        Class<? extends MessageContent> type = typesByTag.get(tag);
        if (type == null) {
            throw new IllegalStateException("message type not registered: " + tag);
        }
        Message message = Message.obtain(fromUserId, Conversation.ConversationType.PRIVATE, decode(type, data));
        stamp(message, fromUserId, Message.MessageDirection.RECEIVE, tag);
        conversationOf(fromUserId).add(message);
        mainHandler.post(() -> {
            for (OnReceiveMessageListener listener : receiveListeners) {
                listener.onReceived(message);
            }
        });
        return message;
    }

    void reset() {
        currentUserId = null;
        conversations.clear();
    }

    static String tagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    static MessageContent decode(Class<? extends MessageContent> type, byte[] data) {
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + type.getName(), e);
        }
    }

    private void stamp(Message message, String senderUserId, Message.MessageDirection direction, String tag) {
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(direction);
        message.setObjectName(tag);
        message.setMessageId(++lastMessageId);
        message.setSentTime(System.currentTimeMillis());
    }

    private List<Message> conversationOf(String targetId) {
        List<Message> messages = conversations.get(targetId);
        if (messages == null) {
            messages = new ArrayList<>();
            conversations.put(targetId, messages);
        }
        return messages;
    }
}
