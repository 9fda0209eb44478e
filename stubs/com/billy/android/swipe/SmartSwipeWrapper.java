// Stand-in for the outside library SmartSwipe (com.billy.android.swipe): only the members this app calls.
package com.billy.android.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Holds the window content and passes sideways drags to its consumers. */
public class SmartSwipeWrapper extends FrameLayout {
    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private SwipeConsumer active;
    private float downX, downY;
    private VelocityTracker velocity;

    public SmartSwipeWrapper(Context context) {
        super(context);
    }

    public SmartSwipeWrapper removeAllConsumers() {
        consumers.clear();
        active = null;
        return this;
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumer.wrapper = this;
        consumers.add(consumer);
        return consumer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                active = null;
                break;
            case MotionEvent.ACTION_MOVE:
                for (SwipeConsumer c : consumers) {
                    if (c.tryStart(downX, downY, ev.getX() - downX, ev.getY() - downY)) {
                        active = c;
                        velocity = VelocityTracker.obtain();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (active == null) {
            return super.onTouchEvent(ev);
        }
        velocity.addMovement(ev);
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                active.onDrag(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                active.onRelease(dx, velocity.getXVelocity());
                velocity.recycle();
                active = null;
                break;
            default:
                break;
        }
        return true;
    }
}
