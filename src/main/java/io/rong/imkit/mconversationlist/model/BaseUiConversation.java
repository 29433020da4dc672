/*
 * A conversation as the conversation list shows it; the list behaviour listener receives it on
 * clicks.
 */
package io.rong.imkit.mconversationlist.model;

public class BaseUiConversation {}
