package io.rong.imkit.mconfig;

import android.content.Context;
import android.view.View;

import io.rong.imkit.mconversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表（包含聚合会话列表）事件监听器
 */
public interface McConversationListBehaviorListener {

    /**
     * 会话列表的会话头像点击事件
     *
     * @param context          上下文
     * @param conversationType 会话类型
     * @param targetId         会话 Id
     * @return 若返回 true，单击头像事件完成之后，将不在执行其他任何操作。反之，将继续执行 SDK 内部逻辑。
     */
    boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

    /**
     * 会话列表的会话头像长按事件
     *
     * @param context          上下文
     * @param conversationType 会话类型
     * @param targetId         会话 Id
     * @return 若返回 true，长按头像事件完成之后，将不在执行其他任何操作。反之，将继续执行 SDK 内部逻辑。
     */
    boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

    /**
     * 会话列表的会话列表项的长按事件
     *
     * @param context 上下文
     * @param view    会话项布局的 view
     * @param data    会话列表项的数据对象
     * @return 若返回 true，长按会话列表项事件完成之后，将不在执行其他任何操作。反之，将继续执行 SDK 内部逻辑。
     */
    boolean onConversationLongClick(Context context, View view, BaseUiConversation data);

    /**
     * 会话列表会话列表项的单击事件
     *
     * @param context 上下文
     * @param view    会话项布局的 view
     * @param data    会话列表项的数据对象
     * @return 若返回 true，点击会话列表项事件完成之后，将不在执行其他任何操作。反之，将继续执行 SDK 内部逻辑。
     */
    boolean onConversationClick(Context context, View view, BaseUiConversation data);
}
