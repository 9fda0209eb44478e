// Stand-in for the outside library SmartSwipe (com.billy.android.swipe): only the members this app calls.
package com.billy.android.swipe.consumer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

import com.billy.android.swipe.SwipeConsumer;

/**
 * Slide-back: a drag from the left edge moves the screen to the right; let go past a third of the
 * width (or flung right) and the activity finishes, otherwise it slides back.
 */
public class ActivitySlidingBackConsumer extends SwipeConsumer {
    private final Activity activity;
    private final float edge;
    private final int touchSlop;
    private float relativeMoveFactor;

    public ActivitySlidingBackConsumer(Activity activity) {
        this.activity = activity;
        edge = 20 * activity.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /**
     * How far the screen below follows the drag (0..1). Kept for the caller; the screen below is
     * not drawn here because the window is opaque.
     */
    public ActivitySlidingBackConsumer setRelativeMoveFactor(float factor) {
        relativeMoveFactor = factor;
        return this;
    }

    private View content() {
        return wrapper.getChildAt(0);
    }

    @Override
    protected boolean tryStart(float downX, float downY, float dx, float dy) {
        return leftEnabled && downX <= edge && dx > touchSlop && dx > Math.abs(dy) && wrapper.getChildCount() > 0;
    }

    @Override
    protected void onDrag(float dx) {
        content().setTranslationX(Math.max(0, dx));
    }

    @Override
    protected void onRelease(float dx, float velocityX) {
        final View content = content();
        int width = wrapper.getWidth();
        boolean close = dx > width / 3f || velocityX > 1000;
        content.animate().translationX(close ? width : 0).setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        content.animate().setListener(null);
                        if (content.getTranslationX() > 0) {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                });
    }
}
