/*
 * Builds Glide RequestOptions in three shapes and reads drawable sizes. The round and circle
 * options start from the normal ones, so all five settings apply to every shape and only the final
 * transform differs.
 */
package com.syvonia.branedor.utils;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide加载参数与图片尺寸
 */
public class ImageUtils {

    /**
     * 普通图片
     */
    public static RequestOptions setRequestOptionsNormal(DiskCacheStrategy strategy, int placeholder,
                                                         boolean skipMemoryCache, int error, Priority priority) {
        return new RequestOptions()
                .diskCacheStrategy(strategy)
                .placeholder(placeholder)
                .skipMemoryCache(skipMemoryCache)
                .error(error)
                .priority(priority);
    }

    /**
     * 圆形图片（头像）
     */
    public static RequestOptions setRequestOptionsCircle(DiskCacheStrategy strategy, int placeholder,
                                                         boolean skipMemoryCache, int error, Priority priority) {
        // circleCrop is added after the shared settings and crops the image to a centred circle.
        return setRequestOptionsNormal(strategy, placeholder, skipMemoryCache, error, priority).circleCrop();
    }

    /**
     * 圆角图片，5dp的圆角
     */
    public static RequestOptions setRequestOptionsRound(DiskCacheStrategy strategy, int placeholder,
                                                        boolean skipMemoryCache, int error, Priority priority) {
        // The corner radius is converted from 5 dp to pixels on each call through
        // ScreenUtil.dip2px.
        return setRequestOptionsNormal(strategy, placeholder, skipMemoryCache, error, priority)
                .transform(new RoundedCorners(ScreenUtil.dip2px(5)));
    }

    /**
     * 图片资源的宽度（px，按屏幕密度）
     */
    public static int getImgWidth(Context context, int resId) {
        // The intrinsic size is the drawable's size after density scaling. A drawable with no
        // intrinsic size, such as a plain colour, returns -1.
        return context.getResources().getDrawable(resId).getIntrinsicWidth();
    }

    public static int getImgHeight(Context context, int resId) {
        return context.getResources().getDrawable(resId).getIntrinsicHeight();
    }
}
