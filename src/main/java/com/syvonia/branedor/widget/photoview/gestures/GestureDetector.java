/*
 * Touch gesture detector contract that takes MotionEvents, reports whether it is scaling or
 * dragging, and notifies a listener.
 */
package com.syvonia.branedor.widget.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean isScaling();

    boolean isDragging();

    void setOnGestureListener(OnGestureListener listener);

    boolean onTouchEvent(MotionEvent event);

}
