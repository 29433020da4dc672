/*
 * Supplies the plugin modules and emoticon tabs that an input extension shows for a conversation.
 */
package io.rong.imkit.mconversation.extension;

import io.rong.imkit.mconversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.mconversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.Map;

/**
 * Both methods take the target id along with the type, so an implementation can vary its plugins
 * and tabs per conversation, not only per type.
 */
public interface IExtensionConfig {
    /**
     * 获取 Plugin 模块。
     *
     * @param conversationType 会话类型。
     * @return 插件列表。
     */
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId);

    /**
     * 获取表情面板 Tab。
     *
     * @param conversationType 会话类型。
     * @return Map<String, List < IEmoticonTab>>，Key 为自定义的 tab id，value 为 tab 列表。
     */
    Map<String, List<IEmoticonTab>> getEmoticonTabs(Conversation.ConversationType conversationType, String targetId);
}
