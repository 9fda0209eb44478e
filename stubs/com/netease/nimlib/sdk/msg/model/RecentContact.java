// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.RecentContact): a session's latest message and
// unread count.
package com.netease.nimlib.sdk.msg.model;

public interface RecentContact {
    String getContactId();

    String getContent();

    long getTime();

    int getUnreadCount();
}
