// Stand-in for the outside library SmartSwipe (com.billy.android.swipe): only the members this app calls.
package com.billy.android.swipe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Wraps an activity's window content so swipe consumers can act on it. */
public final class SmartSwipe {
    private SmartSwipe() {
    }

    /** The activity's wrapper, made on the first call and the same one afterwards. */
    public static SmartSwipeWrapper wrap(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View root = decor.getChildAt(0);
        if (root instanceof SmartSwipeWrapper) {
            return (SmartSwipeWrapper) root;
        }
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(activity);
        decor.removeView(root);
        wrapper.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        decor.addView(wrapper, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }
}
