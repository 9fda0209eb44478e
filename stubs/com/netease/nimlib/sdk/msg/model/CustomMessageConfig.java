// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.CustomMessageConfig): per-message switches.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enablePush = true;
    public boolean enablePushNick = true;
    /**
     * false keeps the message out of the receiver's unread count.
     */
    public boolean enableUnreadCount = true;
}
