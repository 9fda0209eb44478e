/*
 * Static shortcuts to the app's GlideApp: a RequestManager bound to a context, a full memory-cache
 * clear, and a trim by a level such as the one onTrimMemory receives.
 */
package com.syvonia.branedor.utils;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.netease.nim.uikit.support.glide.GlideApp;

public class GlideUtils {

    public static RequestManager getInstant(Context context) {
        return GlideApp.with(context);
    }

    public static void clearMemory(Context context) {
        GlideApp.get(context).clearMemory();
    }

    public static void clearTirimMemory(Context context,int level) {
        GlideApp.get(context).trimMemory(level);
    }


}
