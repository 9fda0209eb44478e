// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.uinfo.UserService); implemented by LocalNim.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

public interface UserService {
    /**
     * null when nothing is known of the account.
     */
    NimUserInfo getUserInfo(String account);

    InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields);
}
