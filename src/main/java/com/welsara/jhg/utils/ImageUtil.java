/*
 * Wraps Glide to load images from URLs, files, resource ids and assets into ImageViews, and adds
 * standalone bitmap helpers for JPEG size compression, grayscale conversion and drawing a drawable
 * into a bitmap. Each display method first asks VCActivityManager whether the context is destroyed
 * and returns without loading if so. It then builds a RequestOptions with full disk caching and
 * chains placeholder, error and transformation choices onto one Glide request. defaultOptions and
 * transformationOptions build reusable option sets from the three static resource fields, and the
 * downloadImage methods preload bitmaps with no view, reporting back through OnDownloadOkListener.
 * File compression runs in two stages: compressByResolution downsamples while decoding, then a
 * quality loop driven by getSubtractSize re-encodes until the output fits.
 */
package com.welsara.jhg.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.welsara.jhg.R;
import com.welsara.jhg.manager.VCActivityManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {
    public static void displayImageGif8888(Context context, ImageView imageView, String imageUri) {
        displayImageGif8888(context, imageView, imageUri, R.mipmap.base_ic_main_default);
    }

    /**
     * Applies the transformation to a fresh defaultOptions set, so the result also carries its
     * caching, priority, placeholder, fallback and error settings.
     */
    public static RequestOptions transformationOptions(Transformation transformation) {
        return transformationOptions(defaultOptions(), transformation);
    }

    private final static int DEFAULT_PIC = R.mipmap.base_ic_main_default;
    /**
     * These resource ids feed defaultOptions as placeholder, fallback (shown for a null model) and
     * error image. They are read on every call, so a change affects only option sets built
     * afterwards.
     */
    private static int sImageLoadingRes = 0;
    private static int sImageUriErrorRes = 0;
    private static int sImageFailRes = 0;

    /**
     * Adds the transformation to the given options and returns that same reference; the value
     * returned by transform is not kept. Null options come back as null with nothing applied, and
     * any exception is printed and logged through GLogUtil, leaving the options as they were.
     */
    public static RequestOptions transformationOptions(RequestOptions options, Transformation transformation) {
        if (options != null) {
            try {
                options.transform(transformation);
            } catch (Exception e) {
                e.printStackTrace();
                GLogUtil.log(e.getMessage());
            }
        }
        return options;
    }

    public static RequestOptions defaultOptions() {
        // Disk caching covers both source data and decoded results, and HIGH priority puts these
        // requests ahead of normal ones in Glide's queue.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(sImageLoadingRes).fallback(sImageUriErrorRes).error(sImageFailRes).priority(Priority.HIGH);
        return requestOptions;
    }

    public static void displayImageGif8888(Context context, ImageView imageView, String imageUri, int defaultPicRes) {
        // Returns before touching Glide when VCActivityManager reports the context destroyed, so
        // no request is started for a finished screen; every display method below repeats this
        // guard.
        if (VCActivityManager.isDestroy(context))
            return;
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // The GIF decode format option asks for ARGB_8888 frames when the model turns out to be an
        // animated GIF. defaultPicRes serves as both the placeholder and the error image.
        Glide.with(context).load(imageUri).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888).placeholder(defaultPicRes).apply(requestOptions).error(defaultPicRes).into(imageView);
    }

    public static void displayImage(Context context, ImageView imageView, String imageUri, int defaultPicRes) {
        if (VCActivityManager.isDestroy(context))
            return;
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imageUri).placeholder(defaultPicRes).apply(requestOptions).error(defaultPicRes).into(imageView);
    }

    public static void displayImage(Context context, ImageView imageView, String imageUri) {
        if (VCActivityManager.isDestroy(context))
            return;
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imageUri).placeholder(R.mipmap.base_ic_main_default).apply(requestOptions).error(R.mipmap.base_ic_main_default).into(imageView);
    }

    public static void displayResource(Context context, ImageView imageView, int resource) {
        if (VCActivityManager.isDestroy(context))
            return;
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // Sets neither a placeholder nor an error image.
        Glide.with(context).load(resource).apply(requestOptions).into(imageView);
    }

    public static void displayStaticImage(Context context, ImageView imageView, String url) {
        if (VCActivityManager.isDestroy(context))
            return;
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).placeholder(R.mipmap.base_ic_main_default).apply(requestOptions).error(R.mipmap.base_ic_main_default).into(imageView);
    }

    public static void displayCircleImage(Context context, ImageView imageView, String url) {
        if (VCActivityManager.isDestroy(context))
            return;
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // The circle crop shapes the loaded image. The placeholder uses the main default picture,
        // while a failed load shows the oval default instead.
        Glide.with(context).load(url).placeholder(R.mipmap.base_ic_main_default).apply(requestOptions).error(R.mipmap.ic_pic_default_oval).transform(new CircleCrop()).into(imageView);
    }

    public static void displayFile(Context context, ImageView imageView, File imageUri, int defaultPicRes) {
        if (VCActivityManager.isDestroy(context))
            return;
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imageUri).placeholder(defaultPicRes).apply(requestOptions).error(defaultPicRes).into(imageView);
    }

    public static void displayFile(Context context, ImageView imageView, File imageUri) {
        if (VCActivityManager.isDestroy(context))
            return;
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // Unlike the four-argument overload, no placeholder or error picture is set.
        Glide.with(context).load(imageUri).apply(requestOptions).into(imageView);
    }

    public static void displayStaticImage(Context context, ImageView imageView, String url, int defaultPicRes) {
        if (VCActivityManager.isDestroy(context)) return;
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).placeholder(defaultPicRes).apply(requestOptions).error(defaultPicRes).into(imageView);
    }

    public static void displayAssetsFile(Context context, ImageView imageView, String path) {
        if (VCActivityManager.isDestroy(context))
            return;
        RequestOptions mRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load("file:///android_asset/" + path).apply(mRequestOptions).into(imageView);
    }

    /**
     * 展示GIF图片
     *
     * @param context   上下文
     * @param imageView 展示图片ImageView
     * @param obj       可以是地址，也可以是file文件，也可以是资源id
     */
    public static void displayGif(Context context, ImageView imageView, Object obj) {
        if (VCActivityManager.isDestroy(context))
            return;
        // Options take effect in call order. The fitCenter after apply replaces the centre crop
        // from getMyOptions, and RESOURCE disk caching replaces ALL, so only the decoded GIF is
        // kept on disk. getMyOptions receives 0 as its res argument.
        Glide.with(context).asGif().load(obj).format(DecodeFormat.PREFER_ARGB_8888).apply(getMyOptions(0, ImageView.ScaleType.CENTER_CROP)).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * Builds the options by mutating one fresh RequestOptions; res is used for placeholder, error
     * and fallback alike. Scale types other than the three matched ones, such as FIT_XY, fall
     * through to centerCrop.
     */
    private static RequestOptions getMyOptions(int res, ImageView.ScaleType scaleType) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(res);
        requestOptions.error(res);
        requestOptions.fallback(res);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            requestOptions.centerInside();
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            requestOptions.centerCrop();
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            requestOptions.fitCenter();
        } else { //normal
            requestOptions.centerCrop();
        }
        return requestOptions;
    }

    public static void displayEmojGif(Context context, ImageView imageView, Object res) {
        if (VCActivityManager.isDestroy(context))
            return;
        // Unlike displayGif, no placeholder, error image or scale transformation is set here.
        Glide.with(context).asGif().load(res).format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * 判断链接是否是空
     */
    private static boolean checkUrlIsEmpty(String url) {
        // Treats both null and the empty string as empty.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        return false;
    }

    /**
     * 获取缩放的后的网络图片链接
     */
    public static String getResizeUrl(String url, int width, int height) {
        // Inserts _WIDTHxHEIGHT before the last dot; for example a/b.jpg with 200 and 100 gives
        // a/b_200x100.jpg. Null, empty or dot-free input is returned unchanged. The search covers
        // the whole string, so a path whose last segment has no dot splits at a dot earlier in the
        // string.
        if (TextUtils.isEmpty(url)) {
            return url;
        } else {
            String dot = ".";
            int index = url.lastIndexOf(dot);
            if (index < 0) {
                return url;
            }

            String front = url.substring(0, index);
            String back = url.substring(index);
            StringBuffer sb = new StringBuffer();
            sb.append(front);
            sb.append("_").append(width).append("x").append(height);
            sb.append(back);
            return sb.toString();
        }
    }

    /** 下载图片回调接口 */
    public interface OnDownloadOkListener {
        void onResultOk(Bitmap bitmap);

        void onResultError();
    }

    /**
     * 预加载图片地址资源
     */
    public static void downloadImage(Context context, String url, final int width, final int height, final OnDownloadOkListener listener) {
        // A null context, or a null or empty url, returns silently, and the listener then gets no
        // callback at all.
        if (null == context || checkUrlIsEmpty(url)) {
            return;
        }
        if (VCActivityManager.isDestroy(context)) {
            return;
        }
        // The bitmap is delivered through the request listener rather than a view target.
        // preload(width, height) decodes at that size and keeps the result in Glide's memory
        // cache.
        Glide.with(context).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (null != listener) {
                    listener.onResultError();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (null != listener) {
                    listener.onResultOk(resource);
                }
                return false;
            }
        }).preload(width, height);
    }

    public static void downloadImage(Context context, String url, final OnDownloadOkListener listener) {
        if (null == context || checkUrlIsEmpty(url)) {
            return;
        }
        if (VCActivityManager.isDestroy(context)) {
            return;
        }
        // preload() without sizes loads the image at its original dimensions.
        Glide.with(context).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (null != listener) {
                    listener.onResultError();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Unlike the sized overload, a null resource reaches neither callback.
                if (resource != null && null != listener) {
                    listener.onResultOk(resource);
                }
                return false;
            }
        }).preload();
    }

    public static void displayImg(Context context, ImageView imageView, Object multiImg, int resErrorRes, RequestListener<Drawable> listener) {
        if (VCActivityManager.isDestroy(context))
            return;
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // resErrorRes is shown both while loading and on failure. The caller's listener hears of
        // success or failure before Glide updates the view.
        Glide.with(context).load(multiImg).placeholder(resErrorRes).apply(requestOptions).listener(listener).error(resErrorRes).into(imageView);
    }

    /**
     * 根据文件名字从assets文件夹获得drawable
     */
    public static Drawable getAssetsImageDrawable(Context context, String fileName) {
        // Returns null when the asset cannot be opened; fileName is relative to the assets root.
        Drawable drawable = null;
        AssetManager asm = context.getAssets();
        try (InputStream inputStream = asm.open(fileName)) {
            drawable = Drawable.createFromStream(inputStream, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }


    /**
     * 递归求取目录大小
     */
    private static long getDirSize(File dir) {
        // Null or a plain file gives 0, not the file's own length.
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                // Each subdirectory adds its own entry length as well as the recursive total of
                // its contents.
                dirSize += file.length();
                dirSize += getDirSize(file); // 递归调用继续统计
            }
        }
        return dirSize;
    }

    /**
     * 图片大小压缩
     *
     * @param maxSize 单位kb
     */
    public static boolean compressBitmap(String srcPath, long maxSize, String newPath) {
        // Downsampling first keeps the decoded size near 500 by 500 before the JPEG quality loop
        // runs. A null bitmap means the source could not be decoded, and the method returns false.
        Bitmap bitmap = compressByResolution(srcPath, 500, 500);
        if (bitmap == null)
            return false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // maxSize is in kilobytes and is compared against bytes by multiplying by 1024. Example
        // with maxSize 200: quality 100 yields 1200 KB, getSubtractSize returns 60 and quality
        // drops to 40. If that gives 600 KB the step is 20, bringing quality to 20, and so on
        // until the output fits or quality reaches 0. Quality is clamped at 0, so that last encode
        // still runs.
        while (baos.toByteArray().length > maxSize * 1024
                && options > 0) {
            int size = getSubtractSize(baos.toByteArray().length / 1024);
            // The stream is cleared before each re-encode so only the newest attempt is measured
            // and written.
            baos.reset();
            options -= size;
            if (options < 0)
                options = 0;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // A write error is printed and makes the method return false.
        boolean written = true;
        try {
            FileOutputStream fOut = new FileOutputStream(new File(newPath));
            fOut.write(baos.toByteArray());
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
            written = false;
        }
        // The downsampled bitmap is created inside this method and never returned, so it is
        // recycled after encoding.
        if (bitmap != null)
            bitmap.recycle();
        return written;
    }

    /**
     * 图片大小压缩
     *
     * @param maxSize 单位kb
     */
    public static byte[] compressBitmap(Bitmap bitmap, long maxSize) {
        // Runs the same quality loop as the file variant, but the caller's bitmap is neither
        // downsampled nor recycled. The returned bytes are the last JPEG attempt, which can still
        // exceed maxSize once quality 0 is reached.
        if (bitmap == null)
            return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length > maxSize * 1024
                && options > 0) {
            int size = getSubtractSize(baos.toByteArray().length / 1024);
            baos.reset();
            options -= size;
            if (options < 0)
                options = 0;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        return baos.toByteArray();
    }

    /**
     * 通过设置分辨率压缩
     */
    private static Bitmap compressByResolution(String imgPath, int w, int h) {

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        Bitmap mBitmap = BitmapFactory.decodeFile(imgPath, newOpts);//此时返回null
        newOpts.inJustDecodeBounds = false;
        int width = newOpts.outWidth;
        int height = newOpts.outHeight;
        int widthRatio = width / w;
        int heightRatio = height / h;
        // The smaller ratio is used so neither side drops far below the target. A 4000 by 3000
        // image with 500 by 500 gives ratios 8 and 6, so inSampleSize is 6, which the decoder
        // rounds down to the power of two 4 for a 1000 by 750 result. Images smaller than the
        // target give ratios of 0, clamped to 1 for a full-size decode.
        int scale = widthRatio < heightRatio ? widthRatio : heightRatio;
        if (scale < 1)
            scale = 1;
        newOpts.inSampleSize = scale;// 设置缩放比例
        mBitmap = BitmapFactory.decodeFile(imgPath, newOpts);// 重新读入图片，再次开启
        return mBitmap;

    }

    /**
     * Maps the current JPEG size in KB to a quality step: over 1000 gives 60, over 750 gives 40,
     * over 500 gives 20 and anything else 10. Large files therefore shrink in big steps and files
     * near the limit in small ones.
     */
    private static int getSubtractSize(int imageSize) {
        if (imageSize > 100 * 10) {
            return 60;
        } else if (imageSize > 75 * 10) {
            return 40;

        } else if (imageSize > 50 * 10) {
            return 20;
        } else {
            return 10;

        }
    }

    /**
     * 获取灰度图片
     */
    private static Bitmap switchBlackBitmap(Bitmap originImg) {

        // Draws the original through a colour matrix with saturation 0 onto a new ARGB_8888 bitmap
        // of the same size, giving a grayscale copy. The original bitmap is left untouched and is
        // not recycled.
        Bitmap grayImg = Bitmap.createBitmap(originImg.getWidth(),
                originImg.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grayImg);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(
                colorMatrix);
        paint.setColorFilter(colorMatrixFilter);
        canvas.drawBitmap(originImg, 0, 0, paint);
        return grayImg;
    }

    /**
     * drawable转bitmap
     *
     * @param drawable drawable
     * @param size     图片边长
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int size) {
        // Setting bounds to size by size stretches the drawable to fill the square, and those
        // bounds stay on the drawable after the call. Drawables that are not opaque get ARGB_8888
        // to keep alpha, while opaque ones use RGB_565 at two bytes per pixel instead of four.
        drawable.setBounds(0, 0, size, size);
        // 取drawable的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应bitmap
        Bitmap bitmap = Bitmap.createBitmap(size, size, config);
        // 建立对应bitmap的画布
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    public interface IGifOverCallback {
        void onOver();

        void onCancel();
    }
}
