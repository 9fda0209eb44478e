// Stand-in for Huawei push (com.huawei.android.pushagent.PushReceiver): there is no Huawei push service on this host,
// so no token, message or state ever arrives; subclasses override the callbacks below.
package com.huawei.android.pushagent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onToken(Context context, String token) {
    }

    public void onPushMsg(Context context, byte[] msg, String token) {
    }

    public void onPushState(Context context, boolean isPushState) {
    }
}
