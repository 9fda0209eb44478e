// Stand-in for Umeng push's Meizu channel (com.umeng.message.meizu.UmengMeizuPushReceiver): there is no Meizu push
// service on this host, so the receiver ignores what it gets.
package com.umeng.message.meizu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UmengMeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
