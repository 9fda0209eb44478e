// Stand-in for Umeng push's Meizu channel (com.umeng.message.meizu.UmengMeizuPushReceiver): there is no Meizu push
// service on this host; a message that reaches the receiver (its JSON as the "body" extra) is handed on to the push
// service that PushAgent.setPushIntentServiceClass names, as Umeng's own channel delivers it.
package com.umeng.message.meizu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.PushAgent;

public class UmengMeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Class<?> service = PushAgent.getInstance(context).getPushIntentServiceClass();
        String body = intent.getStringExtra("body");
        if (service != null && body != null) {
            context.startService(new Intent(context, service).putExtra("body", body));
        }
    }
}
