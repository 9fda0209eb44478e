/*
 * Tells whether the device has a connected active network, using the application context when null
 * is passed. A missing connectivity service gives false.
 */
package com.syvonia.branedor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syvonia.branedor.PatientApplication;

public class HttpUtils {

    /**
     * 网络是否可用。A null context means the application context.
     */
    public static boolean isNetworkAvailable(Context context) {
        Context ctx = context == null ? PatientApplication.mContext : context;
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network also gives false.
        return info != null && info.isConnected();
    }
}
