/*
 * Callbacks fired when the more-action layout is shown or hidden.
 */
package io.rong.imkit.mconversation.extension.component.moreaction;

public interface OnMoreActionStateListener {
    void onShownMoreActionLayout();

    void onHiddenMoreActionLayout();
}
