package io.rong.imkit.mconversation.extension.component.listener;

/**
 * 输入扩展面板监听器
 */
public interface OnInputPanelListener {

    /**
     * 文本消息点击发送事件
     *
     * @param content 文本消息内容
     */
    void sendText(String content);
}
