/*
 * Notified when a wheel starts scrolling and when it finishes.
 */
package com.syvonia.branedor.widget.wheel.widget;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
