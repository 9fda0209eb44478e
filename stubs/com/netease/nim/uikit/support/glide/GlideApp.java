// Stand-in for the Glide-generated class GlideApp of the NIM UIKit (com.netease.nim.uikit.support.glide): hands on to the served Glide 4.8.0.
package com.netease.nim.uikit.support.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Entry point to Glide, as the generated GlideApp offers it. */
public final class GlideApp {
    private GlideApp() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
