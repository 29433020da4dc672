/*
 * Holds the action strings for broadcasts around the picture preview screen: compression, closing,
 * selected data and deleted position. Sender and receiver must use the same constant for an intent
 * to match.
 */
package io.rong.imkit.kpicture.broadcast;

public class BroadcastAction {
    /**
     * 预览图压缩的广播
     */
    public static final String ACTION_PREVIEW_COMPRESSION = "com.luck.picture.lib.action.preview.compression";
    /**
     * 关闭预览图界面
     */
    public static final String ACTION_CLOSE_PREVIEW = "com.luck.picture.lib.action.close.preview";
    /**
     * 预览图界面选中数据
     */
    public static final String ACTION_SELECTED_DATA = "com.luck.picture.lib.action.selected.data";

    /**
     * 预览图界面删除数据位置
     */
    public static final String ACTION_DELETE_PREVIEW_POSITION = "com.luck.picture.lib.action.delete_preview_position";
}
