// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.StatusBarNotificationConfig): where a click on the IM
// notification leads.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    /** Opened with the notified messages as the extra NimIntent.EXTRA_NOTIFY_CONTENT. */
    public Class<? extends Activity> notificationEntrance;
}
