/*
 * A message as the conversation list shows it: the IM message plus a UI-side status string, which
 * the unlock-privacy row reads ("" unlock, "1" unlocked, "2" expired).
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class BnUiMessage {
    private final Message message;
    private String extra = "";

    public BnUiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
