/*
 * Maps a gravity value to an enter or exit animation resource: BOTTOM slides and CENTER fades. The
 * match is exact, so BOTTOM|CENTER_HORIZONTAL returns INVALID (-1).
 */
package com.syvonia.branedor.utils;

import android.view.Gravity;

import com.syvonia.branedor.R;

public class AlertAnimateUtil {
    private static final int INVALID = -1;
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
            case Gravity.CENTER:
                return isInAnimation ? R.anim.fade_in_center : R.anim.fade_out_center;
            default:
                return INVALID;
        }
    }
}
