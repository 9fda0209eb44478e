/*
 * Backs a list view of help topics from a list of TipActionEntity that the caller supplies. Each
 * topic's action name is shown in the platform's one-line list row, and row views are reused
 * through a holder kept as the row's tag.
 */
package com.syvonia.branedor.index.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.index.entity.TipActionEntity;

import java.util.List;

/**
 * The usage-help list: one line of text per help topic.
 */
public class TipActionAdapter extends BaseAdapter {

    private final Context context;
    private final List<TipActionEntity> list;

    public TipActionAdapter(Context context, List<TipActionEntity> list) {
        this.context = context;
        // The list is kept by reference, not copied, so changes the caller makes to it appear once
        // the adapter is notified.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TipActionEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // A new row is inflated only when there is none to recycle. Its holder is stored as
            // the tag so that a recycled row skips the view lookup.
            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Concatenating with "" turns whatever getActionName returns into a String for setText.
        vh.tvActionName.setText("" + list.get(position).getActionName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(android.R.id.text1)
        TextView tvActionName;

        ViewHolder(View view) {
            // Fills tvActionName through TipActionAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
