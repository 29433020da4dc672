/*
 * Holds the display switches a message item provider reads. Each provider owns one in mConfig and
 * can change fields in its constructor. By default the portrait, warning, progress, name and
 * bubble are shown, read state is hidden and content is not centered.
 */
package io.rong.imkit.mconversation.messgelist.provider;

/**
 * 会话页面中 Item 的配置类
 * showPortrait : 是否显示头像
 * centerInHorizontal : 消息内容是否相对与父 view 居中显示
 * showReadState : 消息状态显示
 * showWarning : 消息重发控件是否显示
 * showProgress : 消息发送状态控件是否显示
 * showSummaryWithName : 会话页面中，在消息内容上面是否显示用户名
 * showContentBubble : 是否显示消息内容气泡背景
 */
public class MessageItemProviderConfig {

    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
    public boolean showWarning = true;
    public boolean showProgress = true;
    public boolean showSummaryWithName = true;
    public boolean showReadState = false;
    public boolean showContentBubble = true;

    public MessageItemProviderConfig() {
    }
}
