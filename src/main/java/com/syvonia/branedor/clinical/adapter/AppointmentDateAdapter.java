/*
 * Lists bookable dates in rows, one per year, and each row holds a grid of that year's dates fed
 * by its own AppointmentDateShowAdapter. When a date is tapped, the row reports the grid position,
 * the row position and the date entity to the SelectionAction callback, remembers the grid
 * position and redraws every row. The row that draws a highlight is the one whose index equals
 * currentItem, which is set in the constructor and by setCurrentItem. The highlighted cell comes
 * from selectionItem, a single value shared by all rows.
 */
package com.syvonia.branedor.clinical.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.entity.AppointInfoItemEntity;
import com.syvonia.branedor.clinical.entity.AppointInfoShowEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.List;

/**
 * 按年份分组显示可预约日期
 */

public class AppointmentDateAdapter extends BaseAdapter {

    private final Context context;
    private final List<AppointInfoItemEntity> list;
    /**
     * Index of the row whose grid may show the highlighted cell; each getView compares it with the
     * row position.
     */
    private int currentItem;
    private final SelectionAction sa;
    /**
     * Grid position of the last tapped date. It starts at 0 and is passed to every row's grid, not
     * only to the tapped row.
     */
    private int selectionItem;

    public AppointmentDateAdapter(Context context, List<AppointInfoItemEntity> list, SelectionAction sa, int currentItem) {
        this.context = context;
        this.list = list;
        this.sa = sa;
        this.currentItem = currentItem;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AppointInfoItemEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Copy of the row index for the click listener, because the listener's own position
        // parameter is the grid position and hides the outer one.
        final int itemPosition = position;

        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_appointment_date, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        AppointInfoItemEntity aiie = list.get(position);

        // When the row's entity is null, the view is returned without rebinding, so a recycled
        // view keeps what it last showed.
        if (aiie != null) {

            // The name label appears only above the first row.
            if (position == 0) {
                vh.tvAppointmentName.setVisibility(View.VISIBLE);
            } else {
                vh.tvAppointmentName.setVisibility(View.GONE);
            }

            LogUtils.i("inff_year", aiie.getYear() + "---" + aiie.isShowYear());

            // The year header always appears on the first row, and on later rows only when the
            // entity's flag is set.
            if (position != 0 && !aiie.isShowYear()) {
                vh.llTopDate.setVisibility(View.GONE);
            } else {
                vh.llTopDate.setVisibility(View.VISIBLE);
            }

            vh.tvAppointmentDate.setText(String.format("%s年", aiie.getYear()));

            // A new grid adapter is built on every getView, so state set on an earlier instance is
            // gone once the row is redrawn.
            final AppointmentDateShowAdapter appointmentDateShowAdapter = new AppointmentDateShowAdapter(context, aiie.getAise());
            // This call must come before selection, because only selection triggers
            // notifyDataSetChanged on the grid.
            appointmentDateShowAdapter.setCurrentItem(position == currentItem);
            appointmentDateShowAdapter.selection(selectionItem);
            vh.nsgAppointmentDate.setAdapter(appointmentDateShowAdapter);
            vh.nsgAppointmentDate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The tap is skipped when the row or its date list is null; otherwise the
                    // index into the date list would throw.
                    if (list.get(itemPosition) != null && list.get(itemPosition).getAise() != null) {
                        AppointInfoShowEntity apise = list.get(itemPosition).getAise().get(position);
                        sa.selectionItem(position, itemPosition, apise);
                        appointmentDateShowAdapter.setCurrentItem(true);
                        selectionItem = position;
                        // Rebuilds every row, which creates fresh grid adapters that pick up the
                        // new selectionItem. The tapped row shows the highlight only if
                        // currentItem equals its index.
                        notifyDataSetChanged();
                    }
                }
            });
        }
        return convertView;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    /**
     * Receives each tap: position is the index in the year's grid, itemPosition is the year row,
     * and apise is the tapped date.
     */
    public interface SelectionAction {
        void selectionItem(int position, int itemPosition, AppointInfoShowEntity apise);
    }

    static class ViewHolder {
        @BindView(R.id.tv_appointment_name)
        TextView tvAppointmentName;
        @BindView(R.id.tv_appointment_date)
        TextView tvAppointmentDate;
        @BindView(R.id.ll_top_date)
        LinearLayout llTopDate;
        @BindView(R.id.nsg_appointment_date)
        NoScrollGridView nsgAppointmentDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
