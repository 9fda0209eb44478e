// Stand-in for the outside library FlycoDialog / FlycoAnimation (com.flyco): only the members this app calls.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/** An animation played on a dialog's view. */
public abstract class BaseAnimatorSet {
    protected AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 500;

    /** Fills {@link #animatorSet} for the view. */
    public abstract void setAnimation(View view);

    /** Plays the animation on the view; listener (may be null) hears its end. */
    public void playOn(View view, Animator.AnimatorListener listener) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}
