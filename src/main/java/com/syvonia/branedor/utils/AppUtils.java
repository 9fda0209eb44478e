/*
 * Returns the application's label, loaded through the package manager, as a plain string.
 */
package com.syvonia.branedor.utils;

import android.content.Context;

/**
 * 应用信息
 */
public class AppUtils {

    /**
     * 应用名称（清单中的label）
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
