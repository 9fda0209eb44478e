/*
 * Shows reward amounts in a grid and highlights the chosen one. Each entity's selection flag
 * drives the colors in getView: white text on a selected green background, or black text on a
 * plain green background. selectionPay changes the flags in place and triggers a redraw. The flags
 * live on the caller's entities, so the chosen amount is shared state between the adapter and
 * whoever owns the list.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.knowledge.entity.SelectionPayEntity;

import java.util.List;

/**
 * Grid of reward amounts; exactly one amount is marked as chosen.
 */
public class SelectionPriceRewardAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The caller's list is stored by reference; selectionPay changes its entities' flags directly.
     */
    private final List<SelectionPayEntity> list;

    public SelectionPriceRewardAdapter(Context context, List<SelectionPayEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SelectionPayEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Only new cells are inflated and bound; recycled cells reuse the holder kept in their
        // tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gridview_select, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        SelectionPayEntity spe = list.get(position);
        // Concatenating with "" shows a null price as "null" instead of throwing.
        vh.tvPrice.setText("" + spe.getPriceContent());
        // Both branches set color and background, so a recycled cell never keeps the highlight of
        // its previous row.
        if (spe.isSelection()) {
            vh.tvPrice.setTextColor(context.getResources().getColor(R.color.text_white));
            vh.tvPrice.setBackgroundResource(R.drawable.corners_select_green);
        } else {
            vh.tvPrice.setTextColor(context.getResources().getColor(R.color.text_black));
            vh.tvPrice.setBackgroundResource(R.drawable.corners_normal_green);
        }
        return convertView;
    }

    /**
     * Marks the amount at position as the only chosen one and returns it.
     */
    public SelectionPayEntity selectionPay(int position) {
        // The flags are cleared first so that only the requested entry ends up set; with three
        // entries and index 0 chosen, selectionPay(2) leaves false, false, true.
        for (SelectionPayEntity spe : list) {
            spe.setSelection(false);
        }
        // An out-of-range position throws here, after every flag has already been cleared.
        list.get(position).setSelection(true);
        // The redraw lets getView repaint both the old and the new choice.
        notifyDataSetChanged();
        return list.get(position);
    }

    static class ViewHolder {
        @BindView(R.id.tv_department_name)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
