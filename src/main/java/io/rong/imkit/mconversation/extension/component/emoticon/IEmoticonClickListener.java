package io.rong.imkit.mconversation.extension.component.emoticon;

import android.view.View;

/**
 * 表情项布局中 Tab 增加按钮单击事件监听器。
 */
public interface IEmoticonClickListener {
    /**
     * 点击 Tab 增加按钮
     *
     * @param view 被单击的 view。
     */
    void onAddClick(View view);
}
