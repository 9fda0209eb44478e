// Stand-in for the outside library SmartSwipe (com.billy.android.swipe): only the members this app calls.
package com.billy.android.swipe;

/** Reacts to a sideways drag on a {@link SmartSwipeWrapper}. */
public abstract class SwipeConsumer {
    protected SmartSwipeWrapper wrapper;
    protected boolean leftEnabled;

    /** Lets drags that start at the left edge and move right be handled. */
    public SwipeConsumer enableLeft() {
        leftEnabled = true;
        return this;
    }

    public <T extends SwipeConsumer> T as(Class<T> type) {
        return type.cast(this);
    }

    /** Whether this drag (from the touch-down point, moved so far) is taken over. */
    protected abstract boolean tryStart(float downX, float downY, float dx, float dy);

    protected abstract void onDrag(float dx);

    protected abstract void onRelease(float dx, float velocityX);
}
