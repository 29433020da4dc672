/*
 * Stand-in for the IM server, the other end of the in-process IM client stand-in (RongIMClient).
 * It issues and checks connection tokens (an HMAC of the user id under a key kept here, so a
 * backend in another process issues tokens this client accepts), keeps the messages users sent,
 * rebuilt from their bytes as their target receives them, and delivers a message from another
 * user to the connected one.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class IMServerSide {
    private static final byte[] TOKEN_KEY = "im-stand-in-token-key".getBytes(StandardCharsets.UTF_8);
    private static final List<Message> SENT = new ArrayList<>();

    private IMServerSide() {
    }

    public static String issueToken(String userId) {
        String id = Base64.getUrlEncoder().withoutPadding().encodeToString(userId.getBytes(StandardCharsets.UTF_8));
        return id + "." + sign(id);
    }

    /**
     * The user a token was issued for, or null when the token is not one this server issued.
     */
    public static String userForToken(String token) {
        int dot = token == null ? -1 : token.lastIndexOf('.');
        if (dot <= 0) {
            return null;
        }
        String id = token.substring(0, dot);
        byte[] signature = token.substring(dot + 1).getBytes(StandardCharsets.UTF_8);
        if (!MessageDigest.isEqual(sign(id).getBytes(StandardCharsets.UTF_8), signature)) {
            return null;
        }
        try {
            return new String(Base64.getUrlDecoder().decode(id), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Delivers a private message from fromUserId to the connected user; its receive listeners get
     * it on the main thread.
     */
    public static Message deliver(String fromUserId, MessageContent content) {
        String tag = RongIMClient.tagOf(content);
        if (tag == null) {
            throw new IllegalArgumentException(content.getClass().getName() + " has no @MessageTag");
        }
        return RongIMClient.getInstance().receive(fromUserId, tag, content.encode());
    }

    /**
     * The messages sent to targetId, as that user receives them.
     */
    public static List<Message> sentTo(String targetId) {
        List<Message> messages = new ArrayList<>();
        for (Message message : SENT) {
            if (targetId.equals(message.getTargetId())) {
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * Forgets the sent messages and the client's connection and conversations.
     */
    public static void reset() {
        SENT.clear();
        RongIMClient.getInstance().reset();
    }

    static void accept(String fromUserId, String targetId, Class<? extends MessageContent> type, byte[] data) {
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, RongIMClient.decode(type, data));
        message.setSenderUserId(fromUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        SENT.add(message);
    }

    private static String sign(String id) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(TOKEN_KEY, "HmacSHA256"));
            byte[] digest = mac.doFinal(id.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
