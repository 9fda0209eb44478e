/*
 * Fills a grid of selection chips, one per SelectionTypeEntity. Each chip is styled by whether the
 * entry is shown and whether it sits at the selected position. setSelectPosition records the
 * chosen index and redraws the grid. mPosition starts at 0, so the first item is styled as
 * selected until that method is called.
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
import com.syvonia.branedor.personcenter.entity.SelectionTypeEntity;
import com.syvonia.branedor.utils.ScreenUtil;

import java.util.List;

public class SelectionTypeAdapter extends BaseAdapter {
    private final Context context;
    private final List<SelectionTypeEntity> list;
    /**
     * Minimum chip width, fixed at construction as a sixth of the screen width minus
     * ScreenUtil.dip2px(20). For example, a width of 1080 and a returned 60 give 180 - 60 = 120.
     */
    private final int width;
    /**
     * Index drawn with the selected style. It is never range-checked, so a value outside the list
     * highlights no chip.
     */
    private int mPosition;

    public SelectionTypeAdapter(Context context, List<SelectionTypeEntity> list) {
        this.list = list;
        this.context = context;
        width = ScreenUtil.getInstance(context).getScreenWidth() / 6 - ScreenUtil.dip2px(20);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SelectionTypeEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gridview_select_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSelectionName.setMinWidth(width);
        holder.tvSelectionName.setText(list.get(position).getTypeName());
        // Entries with isShow() false are grey whatever mPosition is. Shown entries get white text
        // on the selected background at mPosition, and green text otherwise.
        if (list.get(position).isShow()) {
            if (mPosition == position) {
                holder.tvSelectionName.setTextColor(context.getResources().getColor(R.color.text_white));
                holder.tvSelectionName.setBackgroundResource(R.drawable.corners_select_green_type);
            } else {
                holder.tvSelectionName.setTextColor(context.getResources().getColor(R.color.index_item_green));
                holder.tvSelectionName.setBackgroundResource(R.drawable.corners_normal_green_type);
            }
        } else {
            holder.tvSelectionName.setTextColor(context.getResources().getColor(R.color.item_text_gray));
            holder.tvSelectionName.setBackgroundResource(R.drawable.corners_no_select_gray);
        }
        // This runs after the styling above, so an "emr_body" tab always ends up with the normal
        // green look, even when it is selected or not shown.
        if (list.get(position).getTypeTab().equals("emr_body")) {
            holder.tvSelectionName.setTextColor(context.getResources().getColor(R.color.index_item_green));
            holder.tvSelectionName.setBackgroundResource(R.drawable.corners_normal_green_type);
        }
        return convertView;
    }

    /**
     * Accepts any int. notifyDataSetChanged makes the grid rebind its visible cells, so both the
     * old and the new selection are restyled.
     */
    public void setSelectPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_selection_name)
        TextView tvSelectionName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
