/*
 * Answers whether the app may post notifications and opens the system screen where the user can
 * change that. The V26 check asks the notification service for the app-wide switch first and then,
 * on API 26 and later, treats any channel set to importance none as off. JumpSetting picks the
 * per-app notification page on API 26 and later and the app details page before it.
 */
package com.syvonia.branedor.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 通知栏权限
 */
public class NotificationsUtils {

    /**
     * 通知是否开启（API 19-25）
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 通知是否开启（API 26起）：the app's switch must be on and no channel may be blocked.
     */
    public static boolean isNotificationEnabledV26(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing service counts as disabled, so callers get false instead of a crash.
        if (manager == null || !manager.areNotificationsEnabled()) {
            return false;
        }
        // Channels exist only from API 26; below that the app-wide switch alone decides.
        if (Build.VERSION.SDK_INT >= 26) {
            for (android.app.NotificationChannel channel : manager.getNotificationChannels()) {
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 打开本应用的通知设置页
     */
    public static void JumpSetting(Context context) {
        Intent intent;
        // This settings action exists from API 26 and names the app through an extra; older
        // systems get the app details page, addressed with a package: URI.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent);
    }
}
