package com.syvonia.branedor.widget.wheel.widget.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text wheel adapter whose item views can be restyled in place: setTextview gives the item with the
 * given text the selected colour and size and all others the unchecked ones. Before the first
 * restyle the item at currentItem is the selected one.
 */
public class AddressTextAdapter extends AbstractWheelTextAdapter {

	private final int currentItem;
	private final List<TextView> arrayList = new ArrayList<>();
	private boolean restyled;
	private String selectedText;
	private int selectColor, uncheckedColor, selectMaxsize, selectMinsize;

	public AddressTextAdapter(Context context, List<String> list, int currentItem, int maxsize, int minsize) {
		super(context, list, maxsize, minsize);
		this.currentItem = currentItem;
	}

	@Override
	protected boolean isSelected(int index) {
		return index == currentItem;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		View view = super.getItem(index, convertView, parent);
		if (restyled) {
			TextView tv = (TextView) view;
			boolean selected = selectedText != null && selectedText.equals(tv.getText().toString());
			style(tv, selected, selectColor, uncheckedColor, selectMaxsize, selectMinsize);
		}
		if (!arrayList.contains(view)) {
			arrayList.add((TextView) view);
		}
		return view;
	}

	/**
	 * Colours are colour resource ids and sizes are in sp.
	 */
	public void setTextview(String currentItemText, AddressTextAdapter adapter, int selectColor, int uncheckedColor,
			int maxsize, int minsize) {
		adapter.restyled = true;
		adapter.selectedText = currentItemText;
		adapter.selectColor = selectColor;
		adapter.uncheckedColor = uncheckedColor;
		adapter.selectMaxsize = maxsize;
		adapter.selectMinsize = minsize;
		for (TextView tv : adapter.arrayList) {
			boolean selected = currentItemText != null && currentItemText.equals(tv.getText().toString());
			adapter.style(tv, selected, selectColor, uncheckedColor, maxsize, minsize);
		}
	}
}
