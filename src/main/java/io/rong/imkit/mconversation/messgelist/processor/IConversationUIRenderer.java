package io.rong.imkit.mconversation.messgelist.processor;

import io.rong.imkit.mconversation.ConversationFragment;
import io.rong.imkit.mconversation.extension.RongExtension;
import io.rong.imkit.mevent.uievent.PageEvent;
import io.rong.imlib.model.Conversation;

/**
 * 会话页面 UI 渲染器。
 */
public interface IConversationUIRenderer {
    /**
     * 初始化会话页面 UI 渲染器。
     * @param fragment      会话界面 ConversationFragment
     * @param rongExtension 输入面板扩展
     * @param conversationType    当前会话类型
     * @param targetId            会话目标 Id
     */
    void init(
            ConversationFragment fragment,
            RongExtension rongExtension,
            Conversation.ConversationType conversationType,
            String targetId);

    /**
     * ConversationFragment 中的页面事件传递给 UI 渲染器。
     *
     * @param event 具体事件。
     * @return 是否拦截该事件
     */
    boolean handlePageEvent(PageEvent event);

    /** 会话页面 UI 销毁。 */
    void onDestroy();

    /**
     * 会话页面 物理返回键回调
     *
     * @return 是否拦截返回键事件
     */
    boolean onBackPressed();
}
