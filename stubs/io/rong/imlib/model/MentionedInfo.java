/*
 * Stand-in for the IM client SDK's MentionedInfo: the users a message mentions and the text shown
 * for the mention, carried in a message's "mentionedInfo" JSON.
 */
package io.rong.imlib.model;

import java.util.List;

public class MentionedInfo {
    private final List<String> mentionedUserIdList;
    private final String mentionedContent;

    public MentionedInfo(List<String> mentionedUserIdList, String mentionedContent) {
        this.mentionedUserIdList = mentionedUserIdList;
        this.mentionedContent = mentionedContent;
    }

    public List<String> getMentionedUserIdList() {
        return mentionedUserIdList;
    }

    public String getMentionedContent() {
        return mentionedContent;
    }
}
