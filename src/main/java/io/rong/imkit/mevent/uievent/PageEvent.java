/*
 * An event of the conversation page that IConversationUIRenderer handles; the kit names the type only.
 */
package io.rong.imkit.mevent.uievent;

public interface PageEvent {
}
