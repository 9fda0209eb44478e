/*
 * Stand-in for Umeng push (com.umeng.umsdk:push), whose classes fail the JVM's bytecode verifier
 * under Robolectric: only the members this app calls. There is no push service on the host, so
 * registration answers a failure and no device token is issued; messages reach the app's
 * UmengMessageService when something starts it with the message as its "body" extra.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {

    private static PushAgent instance;
    private Class<? extends UmengMessageService> serviceClass;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public <U extends UmengMessageService> void setPushIntentServiceClass(Class<U> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public Class<? extends UmengMessageService> getPushIntentServiceClass() {
        return serviceClass;
    }

    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("-1", "no push service on this host");
            }
        });
    }
}
