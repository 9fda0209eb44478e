// Stand-in for the NetEase IM SDK entry point (com.netease.nimlib.sdk.NIMClient): every service it hands out is the
// in-process LocalNim.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    /**
     * A non-null loginInfo logs in at once, as the SDK's auto-login does; null leaves the client logged out.
     * The options say how incoming messages are notified.
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        LocalNim.get().notifier(context, options);
        if (loginInfo != null) {
            LocalNim.get().login(loginInfo);
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(LocalNim.get());
    }
}
