package io.rong.imkit.mconversation.extension.component.emoticon;

/**
 * emoji 项单击监听器。
 */
public interface IEmojiItemClickListener {
    /**
     * emoji 项被单击
     *
     * @param emoji 单击的项
     */
    void onEmojiClick(String emoji);

    /**
     * 删除按钮被点击
     */
    void onDeleteClick();
}
