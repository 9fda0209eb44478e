/*
 * Fills the grid of dates for one year. Each cell shows a date, its weekday and a state text whose
 * color follows the entity's state type. Highlighting depends on two fields: a flag saying whether
 * this grid belongs to the chosen row, and the chosen position. A cell is drawn highlighted only
 * when the flag is set and its position matches. Call setCurrentItem before selection, since only
 * selection requests a redraw.
 */
package com.syvonia.branedor.clinical.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.entity.AppointInfoShowEntity;

import java.util.List;

/**
 * 选择时间
 */

public class AppointmentDateShowAdapter extends BaseAdapter {

    private final Context context;
    private final List<AppointInfoShowEntity> list;
    /**
     * Starts false, so a new grid shows no highlight until setCurrentItem(true) is called.
     */
    private boolean isSelectionItem;
    /**
     * Holds 0 until selection is called, so that is the cell highlighted by default.
     */
    private int selectionPosition;

    public AppointmentDateShowAdapter(Context context, List<AppointInfoShowEntity> list) {
        this.context = context;
        this.list = list;
        isSelectionItem = false;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AppointInfoShowEntity getItem(int position) {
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
            convertView = View.inflate(context, R.layout.item_appointment_date_show, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // A recycled cell may still carry highlight or state colors from another date, so every
        // cell is first reset to the plain colors.
        initColor(vh);

        AppointInfoShowEntity aise = list.get(position);

        if (aise != null) {
            vh.itemTvTime.setText(aise.getDate());
            vh.itemTvWeek.setText(aise.getWeek());
            vh.itemTvEnableAppoint.setText(aise.getState());

            // Codes 1 to 3 override the state text color; any other code keeps the green set by
            // initColor.
            switch (aise.getStateType()) {
                case 1:
                    vh.itemTvEnableAppoint.setTextColor(context.getResources().getColor(R.color.appointment_date_green));
                    break;
                case 2:
                    vh.itemTvEnableAppoint.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
                    break;
                case 3:
                    vh.itemTvEnableAppoint.setTextColor(context.getResources().getColor(R.color.appointment_around));
                    break;
            }
        }

        // The highlight is applied last, so it overrides both the reset and the state color. For
        // example, selectionPosition 2 with the flag set turns only the third cell white on the
        // green rounded background.
        if (position == selectionPosition && isSelectionItem) {
            selectionColor(vh);
        }

        return convertView;
    }

    /**
     * Records the highlighted position and redraws the grid; the position is not checked against
     * the list size.
     */
    public void selection(int position) {
        selectionPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; nothing is redrawn until selection or notifyDataSetChanged runs.
     */
    public void setCurrentItem(boolean isCurrentItem) {
        isSelectionItem = isCurrentItem;
    }

    private void initColor(ViewHolder vh) {
        vh.llAppointmentDate.setBackgroundResource(R.color.white);
        vh.itemTvTime.setTextColor(context.getResources().getColor(R.color.text_black));
        vh.itemTvWeek.setTextColor(context.getResources().getColor(R.color.text_gray));
        vh.itemTvEnableAppoint.setTextColor(context.getResources().getColor(R.color.appointment_date_green));
    }

    private void selectionColor(ViewHolder vh) {
        vh.llAppointmentDate.setBackgroundResource(R.drawable.corners_selection_time_green);
        vh.itemTvTime.setTextColor(context.getResources().getColor(R.color.white));
        vh.itemTvWeek.setTextColor(context.getResources().getColor(R.color.white));
        vh.itemTvEnableAppoint.setTextColor(context.getResources().getColor(R.color.white));
    }

    static class ViewHolder {
        @BindView(R.id.item_tv_enable_appoint)
        TextView itemTvEnableAppoint;
        @BindView(R.id.item_tv_week)
        TextView itemTvWeek;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.ll_appointment_date)
        LinearLayout llAppointmentDate;

        /**
         * Binding fills the four annotated fields by id from the inflated cell view, and a missing
         * id fails here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
