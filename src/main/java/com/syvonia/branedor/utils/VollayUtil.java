package com.syvonia.branedor.utils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.syvonia.branedor.PatientApplication;

/**
 * The one Volley queue of the app, made on first use with the application context.
 */
public class VollayUtil {

    private static RequestQueue requestQueue;

    public static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(PatientApplication.mContext);
        }
        return requestQueue;
    }
}
