package io.rong.imkit.mconversation.extension.component.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

/**
 * 表情面板 Tab，用于描述一个 Tab 的元素是什么样的。<br>
 */
public interface IEmoticonTab {

    /**
     * 显示 Tab 布局的表情面板。
     *
     * @param context Context
     * @param parent  父容器
     * @return view 实例。
     */
    View obtainTabPager(Context context, ViewGroup parent);

    /**
     * 底部 Tab 的图标。
     *
     * @param context Context
     * @return Drawable 实例
     */
    Drawable obtainTabDrawable(Context context);

    /**
     * 表情 Tab 被选中的时候的回调。
     * @param selected 选中参数
     */
    void onTableSelected(int selected);

    /**
     * 获取输入控件要显示的文本。
     *
     * @return 要显示的文本。
     */
    LiveData<String> getEditInfo();
}
