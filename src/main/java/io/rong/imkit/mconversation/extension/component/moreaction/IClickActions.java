/*
 * Contract for one more-action panel entry: an icon, a tap handler that receives the conversation
 * Fragment, and a per-message filter.
 */
package io.rong.imkit.mconversation.extension.component.moreaction;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.model.BnUiMessage;

public interface IClickActions {

    /**
     * 点击事件回调
     *
     * @param fragment 当前会话页面的 Fragment
     */
    void onClick(Fragment fragment);

    /**
     * 初始化对应多功能面板项的 Icon 样式
     *
     * @param context 上下文对象
     * @return drawable 各多功能面板项
     */
    Drawable obtainDrawable(Context context);

    /**
     * Decides from the given message whether this entry applies.
     */
    boolean filter(BnUiMessage bnUiMessage);
}
