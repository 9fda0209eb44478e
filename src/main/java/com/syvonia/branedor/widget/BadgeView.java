/*
 * Pill-shaped text badge whose rounded background is a GradientDrawable owned by the view, so its
 * colour can change in place. Padding and corner radius are scaled by display density in the
 * constructor. setBadgePosition only works once the badge has FrameLayout layout params, so it
 * must be called after the badge is added to a FrameLayout.
 */
package com.syvonia.branedor.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Small rounded count badge. The position (1 top left, 2 top right, 3 bottom left, 4 bottom right,
 * 5 centre) places it inside a FrameLayout parent.
 */
public class BadgeView extends TextView {

    /**
     * Kept as a field so setBadgeBackgroundColor recolours this same drawable instead of replacing
     * the background.
     */
    private final GradientDrawable background = new GradientDrawable();

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (5 * density);
        int padV = (int) (1 * density);
        // 5 dp on the sides and 1 dp top and bottom, truncated to whole pixels: at density 1.5
        // that is 7 px and 1 px.
        setPadding(padH, padV, padH, padV);
        setGravity(Gravity.CENTER);
        background.setCornerRadius(9 * density);
        background.setColor(0xffff0000);
        setBackground(background);
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setBadgePosition(int position) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // With no parent yet, or a parent that is not a FrameLayout, the call does nothing.
        if (!(lp instanceof FrameLayout.LayoutParams)) {
            return;
        }
        int gravity;
        switch (position) {
            case 1:
                gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.TOP;
                break;
            case 3:
                gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            case 4:
                gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            // Any value other than 1 to 4, including 5, centres the badge.
            default:
                gravity = Gravity.CENTER;
                break;
        }
        ((FrameLayout.LayoutParams) lp).gravity = gravity;
        setLayoutParams(lp);
    }
}
