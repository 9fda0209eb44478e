package com.syvonia.branedor.clinical.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Rows under the header of the appointment screen. The screen hands over no appointments, so the
 * list shows the header alone.
 */
public class AppointmentAdapter extends BaseAdapter {

    private final Context context;

    public AppointmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
