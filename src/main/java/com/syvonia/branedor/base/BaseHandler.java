package com.syvonia.branedor.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Hands every message to the owner's onMessage on the main thread. The owner is held weakly, so a
 * message still queued after the screen is gone is dropped.
 */
public class BaseHandler<T extends IHandler> extends Handler {

    private final WeakReference<T> mTarget;

    public BaseHandler(T target) {
        super(Looper.getMainLooper());
        mTarget = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        T target = mTarget.get();
        if (target != null) {
            target.onMessage(msg);
        }
    }
}
