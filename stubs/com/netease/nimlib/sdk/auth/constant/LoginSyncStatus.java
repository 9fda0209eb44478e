// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.auth.constant.LoginSyncStatus): data sync after a login.
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    BEGIN_SYNC,
    SYNC_COMPLETED
}
