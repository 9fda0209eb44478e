/*
 * Backs a list view with the caller's own list, kept without a copy, so changes show after the
 * next refresh. getView reuses row views through a ViewHolder kept in the view's tag. Each row
 * shows the doctor's name with a doctor suffix and the confirm date. The date is formatted only
 * for a positive time and is cleared otherwise.
 */
package com.syvonia.branedor.clinical.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.entity.HistoryAdviceEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * History of suggested treatment plans: each row shows the doctor and the day the plan was
 * confirmed.
 */
public class HistoryAdviceShowAdapter extends BaseAdapter {

    private final Context context;
    private final List<HistoryAdviceEntity.DataBean> list;

    public HistoryAdviceShowAdapter(Context context, List<HistoryAdviceEntity.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; getCount and getView both use it directly.
        return list.size();
    }

    @Override
    public HistoryAdviceEntity.DataBean getItem(int position) {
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
            // Inflated with no parent; the list view gives it layout params when the row is added.
            convertView = View.inflate(context, R.layout.item_past_medical_history_layout, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        HistoryAdviceEntity.DataBean haedb = list.get(position);
        if (haedb != null) {
            // Concatenating with an empty string means a null name shows as the text "null".
            vh.tvItemName.setText(String.format("%s 医生", "" + haedb.getDoctor_name()));
            // confirm_time is in seconds; 0 means the plan carries no date.
            if (haedb.getConfirm_time() > 0) {
                // Example: a confirm_time of 86400 seconds becomes 86,400,000 ms, which is
                // 1970-01-02 in UTC. The default time zone decides the day, and the long literal
                // keeps the product from overflowing int.
                vh.tvItemContext.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        .format(new Date(haedb.getConfirm_time() * 1000L)));
            } else {
                // Cleared so a reused row does not keep the previous item's date.
                vh.tvItemContext.setText("");
            }
        }
        return convertView;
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
