// Stand-in for Huawei push (com.huawei.android.pushagent.PushReceiver): there is no Huawei push service on this host.
// A broadcast that reaches the receiver is handed to the callbacks: with a "msg" (bytes) extra to onPushMsg, else
// with a "device_token" extra to onToken; the token goes with both.
package com.huawei.android.pushagent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra("device_token");
        byte[] msg = intent.getByteArrayExtra("msg");
        if (msg != null) {
            onPushMsg(context, msg, token);
        } else if (token != null) {
            onToken(context, token);
        }
    }

    public void onToken(Context context, String token) {
    }

    public void onPushMsg(Context context, byte[] msg, String token) {
    }

    public void onPushState(Context context, boolean isPushState) {
    }
}
