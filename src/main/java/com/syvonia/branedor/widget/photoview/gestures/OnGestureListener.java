/*
 * Callbacks for drag deltas, for a fling's start point and velocity, and for scaling by a factor
 * around a focus point.
 */
package com.syvonia.branedor.widget.photoview.gestures;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
