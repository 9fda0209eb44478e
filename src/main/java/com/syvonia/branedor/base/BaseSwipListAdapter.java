/*
 * Adapter base whose rows allow swiping unless a subclass overrides getSwipEnableByPosition.
 */
package com.syvonia.branedor.base;

import android.widget.BaseAdapter;

public  abstract  class BaseSwipListAdapter extends BaseAdapter {

	public BaseSwipListAdapter() {
		super();
	}

	public boolean getSwipEnableByPosition(int position){
		return  true;
		
	}
}
