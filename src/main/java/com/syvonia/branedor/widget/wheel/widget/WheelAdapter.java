/*
 * Supplies a wheel's item count, the text of an item by index and the maximum item length.
 */
package com.syvonia.branedor.widget.wheel.widget;

public interface WheelAdapter {

	int getItemsCount();

	String getItem(int index);

	int getMaximumLength();
}
