// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.InvocationFuture): holds the outcome of a call to the local IM
// stand-in and hands it to the callback on the main thread.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    static final int OK = 200;

    private final T result;
    private final int code;

    InvocationFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        LocalNim.post(new Runnable() {
            @Override
            public void run() {
                if (code == OK) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }
}
