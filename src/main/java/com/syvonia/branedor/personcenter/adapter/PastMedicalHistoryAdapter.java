/*
 * Shows a flat list of past medical history entries. Each entry is drawn either as a heading row
 * holding only its name, or as a row holding its name and value. getItemViewType reads the
 * entity's own type. getView uses that type both to pick the layout and to cast a recycled row's
 * tag back to the matching holder.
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
import com.syvonia.branedor.personcenter.entity.PastMedicalHistoryEntity;

import java.util.List;

public class PastMedicalHistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<PastMedicalHistoryEntity> list;
    /**
     * There are two view types, so getType() must give 0 or 1 to stay inside the list view's type
     * range. 0 is a heading; any other value is drawn as an entry row.
     */
    private static final int PAST_MEDICAL_HISTORY = 2;

    public PastMedicalHistoryAdapter(Context context, List<PastMedicalHistoryEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PastMedicalHistoryEntity getItem(int positon) {
        return list.get(positon);
    }

    @Override
    public long getItemId(int positon) {
        return positon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ViewHolderParent holderParent = null;
        int type = getItemViewType(position);
        // Holders are stored in the tag at inflation, so recycled rows skip the view lookups.
        if (convertView == null) {
            if (type == 0) {
                convertView = View.inflate(context, R.layout.item_text_image_parent_layout, null);
                holderParent = new ViewHolderParent(convertView);
                convertView.setTag(holderParent);
            } else {
                convertView = View.inflate(context, R.layout.item_past_medical_history_layout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
        } else {
            // The list view recycles rows only within the same view type, so the tag here is the
            // holder created for this type.
            if (type == 0) {
                holderParent = (ViewHolderParent) convertView.getTag();
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
        }
        PastMedicalHistoryEntity entity = list.get(position);
        if (entity != null) {
            if (type == 0) {
                // Heading rows reuse the group layout and show the name in its time field. Its
                // state field is left as inflated.
                holderParent.tvItemTime.setText(entity.getItemName());
            } else {
                holder.tvItemName.setText(entity.getItemName());
                holder.tvItemContext.setText(entity.getItemValue());
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return PAST_MEDICAL_HISTORY;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data, so a row's layout follows whatever type its entity
        // reports.
        return list.get(position).getType();
    }

    static class ViewHolderParent {
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.tv_item_state)
        TextView tvItemState;

        ViewHolderParent(View view) {
            ButterKnife.bind(this, view);
        }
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
