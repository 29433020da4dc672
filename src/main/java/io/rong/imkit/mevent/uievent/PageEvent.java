/*
 * An event of the conversation page passed to a UI renderer (IConversationUIRenderer.handlePageEvent).
 */
package io.rong.imkit.mevent.uievent;

public interface PageEvent {}
