// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.SDKOptions): the options NIMClient.init takes; only the
// status-bar notification settings are used here.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;

public class SDKOptions {
    /** null: incoming messages show no status-bar notification. */
    public StatusBarNotificationConfig statusBarNotificationConfig;
    /** null: the notification shows the message content. */
    public MessageNotifierCustomization messageNotifierCustomization;
}
