/*
 * Notified with the wheel and the index of the item clicked.
 */
package com.syvonia.branedor.widget.wheel.widget;

public interface OnWheelClickedListener {
	void onItemClicked(WheelView wheel, int itemIndex);
}
