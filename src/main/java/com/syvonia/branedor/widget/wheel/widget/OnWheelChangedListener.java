/*
 * Notified with the wheel and its old and new values when they change.
 */
package com.syvonia.branedor.widget.wheel.widget;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
