package com.syvonia.branedor.widget.wheel.widget.adapters;

import android.content.Context;

import java.util.List;

/**
 * Text wheel adapter that draws the item at the set position in the selected style. After
 * setPosition, notifyDataChangedEvent makes the wheel rebuild its views with the new highlight.
 */
public class ShowTextAdapter extends AbstractWheelTextAdapter {

	private int position;

	public ShowTextAdapter(Context context, List<String> list, int position, int maxsize, int minsize) {
		super(context, list, maxsize, minsize);
		this.position = position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	protected boolean isSelected(int index) {
		return index == position;
	}
}
