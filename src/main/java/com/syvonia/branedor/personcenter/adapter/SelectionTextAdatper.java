/*
 * Turns a list of strings into single-line rows using the platform simple_list_item_1 layout,
 * reusing rows through the holder in the view tag. getItem returns the string itself, so a
 * selection handler can read the chosen text straight from the adapter.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * Plain text rows for the history pop-up of the health-record form (earlier hospitals, doctors).
 */
public class SelectionTextAdatper extends BaseAdapter {

    private final Context context;
    /**
     * Shared with the caller, so edits to it appear after notifyDataSetChanged.
     */
    private final List<String> list;

    public SelectionTextAdatper(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // A null entry yields an empty row, since TextView shows null text as empty.
        vh.tvSelectionText.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(android.R.id.text1)
        TextView tvSelectionText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
