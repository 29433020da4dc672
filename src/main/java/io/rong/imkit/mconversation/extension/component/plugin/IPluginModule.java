package io.rong.imkit.mconversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.mconversation.extension.RongExtension;

/**
 * 输入面板中可扩展插件模块接口
 */
public interface IPluginModule {

    /**
     * 初始化该插件对应多功能面板项的 Title
     *
     * @param context 应用上下文对象
     * @return Title
     */
    String obtainTitle(Context context);

    /**
     * 初始化该插件对应多功能面板项的 Icon 样式
     *
     * @param context 应用上下文对象
     * @return drawable 各多功能面板项
     */
    Drawable obtainDrawable(Context context);

    /**
     * 插件点击触发后，会调用该方法，用于处理插件点击后的自定义操作
     *
     * @param currentFragment      当前Fragment
     * @param extension 输入面板扩展功能
     * @param index     插件模块的索引
     */
    void onClick(Fragment currentFragment, RongExtension extension, int index);

    /**
     * 处理插件跳转到其他页面后返回的结果。
     *
     * @param requestCode 请求代码
     * @param resultCode  结果代码
     * @param data        传递的意图数据
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

}
