/*
 * Opens a share bottom sheet for a link, text, title and image through one lazily created
 * instance. getIntenct must be called first, because openShared reads the activity and share API
 * that it stores in static fields.
 */
package com.syvonia.branedor.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.syvonia.branedor.common.dialog.ShareBottomDialog;
import com.umeng.socialize.UMShareAPI;

public class SharedUtils {
    public static UMShareAPI mumShareAPI;
    public static SharedUtils sharedUtils;
    private static WeakReference<Activity> sContextRef;

    public static SharedUtils getIntenct(Activity context, UMShareAPI umShareAPI) {
        // Every call replaces the stored activity and API, even when the instance already exists,
        // so the latest caller's activity is the one used.
        sContextRef = new WeakReference<>(context);
        mumShareAPI = umShareAPI;
        if (sharedUtils == null) {
            sharedUtils = new SharedUtils();
        }
        return sharedUtils;
    }

    public void openShared(String tagUrl, String content, String title, String ImageUrl) {
        Activity activity = sContextRef == null ? null : sContextRef.get();
        // Shows nothing if getIntenct was never called or the weakly held activity has been
        // garbage collected.
        if (activity == null) {
            return;
        }
        ShareBottomDialog dialog = new ShareBottomDialog(activity, null, tagUrl, content, title, ImageUrl, mumShareAPI);

        dialog.showAnim(new BounceTopEnter()).show();

    }


}
