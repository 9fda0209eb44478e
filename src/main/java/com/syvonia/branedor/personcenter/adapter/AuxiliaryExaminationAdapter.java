/*
 * Feeds a list of record categories to a ListView as rows that show only a name, using the
 * category row layout. getView reuses recycled rows through the holder stored in the view tag. It
 * writes the category name and hides the state image.
 */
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
 * Names of the auxiliary examinations; each row leads to the examination's detail screen.
 */
public class AuxiliaryExaminationAdapter extends BaseAdapter {

    private final Context context;
    private final List<RecordsCategoryEntity> list;

    public AuxiliaryExaminationAdapter(Context context, List<RecordsCategoryEntity> list) {
        this.context = context;
        this.list = list;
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
        // Ids are positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A new row is inflated and tagged with its holder once, and a reused row takes its holder
        // from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_health_records_category, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The empty-string prefix turns a null name into the text null.
        vh.tvCategoryName.setText("" + list.get(position).getCategoryName());
        // The state image of the shared layout is hidden on every row, reused rows included.
        vh.ivEditState.setVisibility(View.GONE);
        return convertView;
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
