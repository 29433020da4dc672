/*
 * A conversation as the conversation list shows it; McConversationListBehaviorListener names the
 * type only.
 */
package io.rong.imkit.mconversationlist.model;

public abstract class BaseUiConversation {
}
