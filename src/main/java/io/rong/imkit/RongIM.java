/*
 * The kit's connect and chat entry: connect hands the token to the IM client, and
 * startConversation opens the kit's conversation screen for one conversation with a title.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ConversationIdentifier;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final String CONVERSATION_ACTIVITY = "io.rong.imkit.mconversation.ConversationActivity";

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, timeLimit, callback);
    }

    public void startConversation(Context context, ConversationIdentifier identifier, String title) {
        Intent intent = new Intent().setClassName(context, CONVERSATION_ACTIVITY)
                .putExtra("targetId", identifier.getTargetId())
                .putExtra("conversationType", identifier.getType().name())
                .putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
