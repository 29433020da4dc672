package io.rong.imkit.mconversation.extension.component.emoticon;

import android.view.View;

/**
 * 表情项布局中 Tab 设置按钮单击事件监听器。
 */
public interface IEmoticonSettingClickListener {
    /**
     * 点击 Tab 设置按钮
     *
     * @param view 被单击的 view。
     */
    void onSettingClick(View view);
}
