// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.Observer): an event listener of the local IM stand-in.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T event);
}
