/*
 * Shows SelectionRecordsEntity rows in a swipe list. It uses the past-medical-history row layout,
 * with the name in one text view and the date text in the other. Rows reuse their holder through
 * the view tag. removeItem deletes from the shared list and redraws, so the caller's list and the
 * screen stay in step.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseSwipListAdapter;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;

import java.util.List;

/**
 * Swipeable list of major events: the event name and its date.
 */
public class SignificantEventsAdapter extends BaseSwipListAdapter {

    private final Context context;
    /**
     * The same list object the caller holds; removeItem changes it in place.
     */
    private final List<SelectionRecordsEntity> list;

    public SignificantEventsAdapter(Context context, List<SelectionRecordsEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SelectionRecordsEntity getItem(int position) {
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
            convertView = View.inflate(context, R.layout.item_past_medical_history_layout, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        SelectionRecordsEntity sre = list.get(position);
        // A null name shows as an empty row instead of the word null.
        vh.tvItemName.setText(sre.getSelectionName() == null ? "" : "" + sre.getSelectionName());
        // The same null guard applies to the date text.
        vh.tvItemContext.setText(sre.getSelectionText() == null ? "" : sre.getSelectionText());
        return convertView;
    }

    /**
     * position must be within 0..getCount()-1. The shared list is changed in place.
     */
    public void removeItem(int position) {
        // With an int argument, remove works by index, and later entries shift down by one, so
        // their positions change.
        list.remove(position);
        // The refresh is needed because getView reads the list directly; without it the removed
        // row would stay on screen.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_context)
        TextView tvItemContext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
