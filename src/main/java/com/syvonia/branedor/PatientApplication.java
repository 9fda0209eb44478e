package com.syvonia.branedor;

import android.app.Application;
import android.content.Context;

/**
 * The application: holds the process-wide statics the screens read and sets up the services
 * that nothing else creates.
 */
public class PatientApplication extends Application {

    public static Context mContext;
    public static boolean isDebug = false;
    public static String account = "";
    public static boolean isTabOpen = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }
}
