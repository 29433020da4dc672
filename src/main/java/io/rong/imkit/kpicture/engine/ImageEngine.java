package io.rong.imkit.kpicture.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * 图片加载引擎
 */

public interface ImageEngine {

    /**
     * Load image 加载正常图片
     *
     * @param context context
     * @param url     图片地址
     * @param imageView   载入的ImageView
     */
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);


    /**
     * 加载文件夹首页图片
     *
     * @param context context
     * @param url     图片地址
     * @param imageView   载入的ImageView
     */
    void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * 加载GIF图片
     *
     * @param context context
     * @param url     图片地址
     * @param imageView   载入的ImageView
     */
    void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * 加载图片列表图片
     *
     * @param context context
     * @param url     图片地址
     * @param imageView   载入的ImageView
     */
    void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
