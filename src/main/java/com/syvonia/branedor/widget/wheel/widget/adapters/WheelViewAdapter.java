/*
 * Supplies a wheel with views for items and for empty slots, each given a reusable convertView and
 * a parent. It also accepts data set observers to register and unregister.
 */
package com.syvonia.branedor.widget.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
	
	View getEmptyItem(View convertView, ViewGroup parent);

	int getItemsCount();
	
	View getItem(int index, View convertView, ViewGroup parent);

	void registerDataSetObserver(DataSetObserver observer);

	void unregisterDataSetObserver(DataSetObserver observer);
}
