/*
 * Passes info messages straight to the platform log under the caller's tag.
 */
package com.netease.nim.avchatkit.common.log;

import android.util.Log;

/**
 * 音视频模块的日志
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
