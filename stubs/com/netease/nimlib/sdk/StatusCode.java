// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.StatusCode): online status of the local IM stand-in.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    LOGINED
}
