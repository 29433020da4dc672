/*
 * Lets a plugin receive permission-request results together with the Fragment and extension,
 * returning true when it consumed them.
 */
package io.rong.imkit.mconversation.extension.component.plugin;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.rong.imkit.mconversation.extension.RongExtension;

public interface IPluginRequestPermissionResultCallback {
    /**
     * Request code constant 0xFF, that is 255; a result whose requestCode equals it can be told
     * apart from other requests.
     */
    int REQUEST_CODE_PERMISSION_PLUGIN = 0xFF;

    /**
     * 请求权限回调结果返回
     *
     * @param fragment      当前 Fragment
     * @param extension     RongExtension 输入面板扩展功能
     * @param requestCode   请求代码
     * @param permissions   permission 权限集。
     * @param grantResults  grantResults 权限授予结果
     * @return 是否处理了该结果
     */
    boolean onRequestPermissionResult(
            Fragment fragment,
            RongExtension extension,
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults);
}
