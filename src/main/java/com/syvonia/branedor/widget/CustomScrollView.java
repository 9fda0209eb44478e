/*
 * Decides in onInterceptTouchEvent who gets a gesture. It remembers where the finger went down,
 * and once a move has drifted past the touch slop more horizontally than vertically it declines to
 * intercept, so a horizontally scrolling child keeps the events.
 */
package com.syvonia.branedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView that leaves mostly sideways drags to its children (such as a ViewPager inside it) and
 * takes only mostly vertical ones.
 */
public class CustomScrollView extends ScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With a slop of 16 px, a move of 30 px across and 10 px down returns false; 10
                // across and 30 down falls through to the usual ScrollView check.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
