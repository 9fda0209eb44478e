/*
 * Stand-in for Umeng analytics (com.umeng.umsdk:common), whose classes fail the JVM's bytecode
 * verifier under Robolectric: only the members this app calls. There is no analytics service
 * on the host, so page and event reports are dropped.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String event) {
    }
}
