/*
 * Creates one view per activity in the constructor and keeps it hidden until it is enabled. The
 * two setters then show or hide the view and set its background, and they may be called in either
 * order.
 */
package com.syvonia.branedor.common.widget;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态栏着色：with a translucent status bar, a view of the status bar's height is laid over the
 * top of the window's decor and coloured.
 */
public class SystemBarTintManager {

    private final View statusBarTintView;

    public SystemBarTintManager(Activity activity) {
        Resources res = activity.getResources();
        // The platform's status_bar_height dimension is looked up by name. If it is absent, resId
        // is 0 and the view gets height 0, so enabling it shows nothing.
        int resId = res.getIdentifier("status_bar_height", "dimen", "android");
        int height = resId > 0 ? res.getDimensionPixelSize(resId) : 0;
        statusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP);
        statusBarTintView.setLayoutParams(params);
        // The view starts hidden and is added as the last decor child, so once visible it is drawn
        // above the earlier children.
        statusBarTintView.setVisibility(View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(statusBarTintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintResource(int res) {
        // res may be any drawable or colour resource id; 0 clears the background.
        statusBarTintView.setBackgroundResource(res);
    }
}
