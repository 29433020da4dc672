/*
 * Defines a conversation data processor that declares its supported types, filters lists of items
 * and decides per type whether data is gathered.
 */
package io.rong.imkit.mconfig;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.List;

public interface McDataProcessor<T> {
    
    // 数据处理器支持的会话类型列表
    Conversation.ConversationType[] supportedTypes();
    
    /**
     * 数据过滤
     */
    List<T> filtered(List<T> data);
    
    /**
     * 判断某会话类型的数据是否进行聚合处理
     */
    boolean isGathered(Conversation.ConversationType type);
    
    default boolean isGathered(ConversationIdentifier identifier) {
        // A null identifier or a null type counts as not gathered, so the type-based isGathered
        // never receives null from here.
        if (identifier == null || identifier.getType() == null) {
            return false;
        }
        return isGathered(identifier.getType());
    }
    
}
