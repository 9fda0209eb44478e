/*
 * Lists complaint entries in a ListView, one row per entry, reusing recycled rows through the
 * holder in the view tag. getView writes the time, name and state text. Each entry's isShowTime
 * flag decides whether the time line shows, so grouping by visit is settled when the list is
 * built, not here.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.ComplaintEntity;

import java.util.List;

/**
 * Diseases by visit: the first disease of a visit shows the visit date above it, and every row
 * shows whether the disease is confirmed or suspected.
 */
public class ComplaintAdapter extends BaseAdapter {

    private final Context context;
    private final List<ComplaintEntity> list;

    public ComplaintAdapter(Context context, List<ComplaintEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ComplaintEntity getItem(int position) {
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
            convertView = View.inflate(context, R.layout.item_complaint, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ComplaintEntity ce = list.get(position);
        // Visibility is set both ways on every call. A reused row that showed a date hides it
        // again when the new entry's flag is false.
        vh.tvItemTime.setVisibility(ce.isShowTime() ? View.VISIBLE : View.GONE);
        // The time text is written even while it is hidden, and a null value shows as null.
        vh.tvItemTime.setText("" + ce.getTime());
        vh.tvItemName.setText("" + ce.getItemName());
        vh.tvItemState.setText("" + ce.getState());
        return convertView;
    }

    /**
     * Filled through ComplaintAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_state)
        TextView tvItemState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
