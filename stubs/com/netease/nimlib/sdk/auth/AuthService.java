// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.auth.AuthService); implemented by LocalNim.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    /**
     * Succeeds for a non-empty account and token; fails with code 302 otherwise.
     */
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
