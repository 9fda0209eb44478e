/*
 * Shows category names as selectable grid cells, with one cell drawn as selected. getView reuses
 * rows through their tagged ViewHolder, sets a minimum width, and colours each cell by comparing
 * its position with the stored selection. setSelectPosition changes that selection and asks for a
 * redraw.
 */
package com.syvonia.branedor.index.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.index.entity.TypeEntity;
import com.syvonia.branedor.utils.ScreenUtil;

import java.util.List;

public class SelectDepartmentAdapter extends BaseAdapter {

    private final Context context;
    private final List<TypeEntity.DataBean> list;
    /**
     * Computed once from the screen: a quarter of its width minus 20 dp converted to pixels.
     * Example: if the screen is 1080 px wide and dip2px(20) returns 60, each cell is at least 270
     * - 60 = 210 px wide.
     */
    private final int width;
    /**
     * Defaults to 0, so the first cell is drawn as selected until setSelectPosition is called.
     */
    private int mPosition;

    public SelectDepartmentAdapter(Context context, List<TypeEntity.DataBean> list) {
        this.context = context;
        this.list = list;
        width = ScreenUtil.getInstance(context).getScreenWidth() / 4 - ScreenUtil.getInstance(context).dip2px(20);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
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
            convertView = View.inflate(context, R.layout.item_gridview_select, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        //设置最小的宽度
        vh.tvDepartmentName.setMinWidth(width);

        vh.tvDepartmentName.setText(list.get(position).getCategory_name());
        // Both branches set the text colour and background because a reused cell may still carry
        // the other style.
        if (mPosition == position) {
            vh.tvDepartmentName.setTextColor(context.getResources().getColor(R.color.text_white));
            vh.tvDepartmentName.setBackgroundResource(R.drawable.corners_select_green);
        } else {
            vh.tvDepartmentName.setTextColor(context.getResources().getColor(R.color.text_black));
            vh.tvDepartmentName.setBackgroundResource(R.drawable.corners_normal_green);
        }
        return convertView;
    }

    public void setSelectPosition(int position) {
        mPosition = position;
        // Every row is redrawn so that the previously selected cell loses its selected style as
        // well.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_department_name)
        TextView tvDepartmentName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
