/*
 * Receives Huawei push agent callbacks and only logs them: the registration token in onToken, the
 * token but not the message bytes in onPushMsg, and nothing for push state changes.
 */
package com.syvonia.branedor.common.receiver;

import android.content.Context;

import com.syvonia.branedor.utils.LogUtils;
import com.huawei.android.pushagent.PushReceiver;

/**
 * Title: 华为推送服务 <br>
 */
public class HWPushMessageReceiver extends PushReceiver {

    @Override
    public void onToken(Context context, String token) {
        LogUtils.i("inff_token", "" + token);
    }

    @Override
    public void onPushMsg(Context context, byte[] msg, String token) {
        LogUtils.i("inff_context", "" + token);
    }

    @Override
    public void onPushState(Context context, boolean isPushState) {

    }

}
