package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.RecordsCategoryEntity;

import java.util.List;

/**
 * Categories of a health record. In edit mode each row carries its fill state (type 1 filled, 0
 * not filled, -1 needs attention); the read-only screen shows names only. When a guide is running
 * (actionType not -1) the rows of 体征, 化验 and 辅助检查 are kept as guide targets.
 */
public class HealthRecordsCategoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<RecordsCategoryEntity> list;
    private final int actionType;
    private final boolean isShow;
    private View firstView;
    private View secondView;
    private View thirdView;

    public HealthRecordsCategoryAdapter(Context context, List<RecordsCategoryEntity> list, int actionType, boolean isShow) {
        this.context = context;
        this.list = list;
        this.actionType = actionType;
        this.isShow = isShow;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RecordsCategoryEntity getItem(int position) {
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
            convertView = View.inflate(context, R.layout.item_health_records_category, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        RecordsCategoryEntity rce = list.get(position);
        String name = "" + rce.getCategoryName();
        vh.tvCategoryName.setText(name);
        if (isShow) {
            vh.ivEditState.setVisibility(View.GONE);
        } else {
            vh.ivEditState.setVisibility(View.VISIBLE);
            switch (rce.getType()) {
                case -1:
                    vh.ivEditState.setImageResource(R.mipmap.tanhao);
                    break;
                case 1:
                    vh.ivEditState.setImageResource(R.mipmap.input_comp);
                    break;
                default:
                    vh.ivEditState.setImageResource(R.mipmap.input_uncomp);
                    break;
            }
        }
        if (actionType != -1) {
            // A recycled row may have been a guide target for another category.
            if (convertView == firstView) firstView = null;
            if (convertView == secondView) secondView = null;
            if (convertView == thirdView) thirdView = null;
            switch (name) {
                case "体征":
                    firstView = convertView;
                    break;
                case "化验":
                    secondView = convertView;
                    break;
                case "辅助检查":
                    thirdView = convertView;
                    break;
                default:
                    break;
            }
        }
        return convertView;
    }

    /**
     * Row of 体征 (height, weight, waistline), or null while it is not on screen.
     */
    public View getFirstView() {
        return firstView;
    }

    /**
     * Row of 化验 (lab tests), or null.
     */
    public View getSecondView() {
        return secondView;
    }

    /**
     * Row of 辅助检查 (imaging), or null.
     */
    public View getThirdView() {
        return thirdView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;
        @BindView(R.id.iv_edit_state)
        ImageView ivEditState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
