// Stand-in for the outside library okhttputils (com.zhy.http.okhttp), on the served okhttp3: only the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/** Turns a response into T in the background; onResponse, onError and inProgress run on the main thread. */
public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** progress runs from 0 to 1; total is the size in bytes. */
    public void inProgress(float progress, long total, int id) {
    }
}
