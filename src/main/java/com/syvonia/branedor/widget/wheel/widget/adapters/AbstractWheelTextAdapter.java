package com.syvonia.branedor.widget.wheel.widget.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the text wheel adapters: one centred TextView per string. Colours are colour resource
 * ids and sizes are in sp; subclasses decide which item gets the selected style.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

	protected final Context context;
	protected final List<String> list;
	protected int maxsize;
	protected int minsize;
	protected int selectColor;
	protected int uncheckedColor;
	private final List<DataSetObserver> observers = new ArrayList<>();

	protected AbstractWheelTextAdapter(Context context, List<String> list, int maxsize, int minsize) {
		this.context = context;
		this.list = list;
		this.maxsize = maxsize;
		this.minsize = minsize;
	}

	public void setSelectColor(int selectColor) {
		this.selectColor = selectColor;
	}

	public void setUncheckedColor(int uncheckedColor) {
		this.uncheckedColor = uncheckedColor;
	}

	@Override
	public int getItemsCount() {
		return list.size();
	}

	public CharSequence getItemText(int index) {
		return index >= 0 && index < list.size() ? list.get(index) : "";
	}

	/**
	 * Whether the item at index is drawn in the selected style when its view is made.
	 */
	protected abstract boolean isSelected(int index);

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		TextView tv = convertView instanceof TextView ? (TextView) convertView : newTextView();
		tv.setText(getItemText(index));
		style(tv, isSelected(index), selectColor, uncheckedColor, maxsize, minsize);
		return tv;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		return convertView instanceof TextView ? convertView : newTextView();
	}

	protected void style(TextView tv, boolean selected, int selectColor, int uncheckedColor, int maxsize, int minsize) {
		int color = selected ? selectColor : uncheckedColor;
		if (color != 0) {
			tv.setTextColor(context.getResources().getColor(color));
		}
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? maxsize : minsize);
	}

	private TextView newTextView() {
		TextView tv = new TextView(context);
		int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
		tv.setPadding(pad, pad, pad, pad);
		tv.setGravity(Gravity.CENTER);
		tv.setLines(1);
		return tv;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observers.add(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observers.remove(observer);
	}

	/**
	 * Tells the wheels showing this adapter to rebuild their item views.
	 */
	public void notifyDataChangedEvent() {
		for (DataSetObserver observer : new ArrayList<>(observers)) {
			observer.onChanged();
		}
	}
}
