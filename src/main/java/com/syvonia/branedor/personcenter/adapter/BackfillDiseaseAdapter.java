/*
 * Shows the diseases of a record as rows, using the holder kept in a recycled view's tag. Each row
 * is labelled by its position, shows the disease name, and turns green the mark image that matches
 * the entry's is_diag value.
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
import com.syvonia.branedor.personcenter.entity.DiseaseShowListEntity;

import java.util.List;

/**
 * Read-only diseases of a record: the main disease first, then the diagnoses, each with its mark
 * (is_diag 1, 2 or 3, as in DiagnosisAdapter).
 */
public class BackfillDiseaseAdapter extends BaseAdapter {

    private final Context context;
    private final List<DiseaseShowListEntity> list;

    public BackfillDiseaseAdapter(Context context, List<DiseaseShowListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DiseaseShowListEntity getItem(int position) {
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
            convertView = View.inflate(context, R.layout.item_diagnosis_info, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        DiseaseShowListEntity dsle = list.get(position);
        // Position 0 is labelled 疾病名称 and later rows are numbered from 1, so position 2 reads 诊断2.
        vh.tvDiagnosisName.setText(position == 0 ? "疾病名称" : "诊断" + position);
        // A null disease name shows as the text null.
        vh.tvDiagnosisContext.setText("" + dsle.getDisease_name());
        // All three images are set on every call, so a reused row loses the previous entry's mark.
        // With is_diag 2 only the false-disease image turns green, and a value outside 1 to 3
        // leaves all three plain.
        vh.ivTrueDisease.setImageResource(dsle.getIs_diag() == 1 ? R.mipmap.login_green_true : R.mipmap.login_false);
        vh.ivFalseDisease.setImageResource(dsle.getIs_diag() == 2 ? R.mipmap.login_green_true : R.mipmap.login_false);
        vh.ivNotDisease.setImageResource(dsle.getIs_diag() == 3 ? R.mipmap.login_green_true : R.mipmap.login_false);
        return convertView;
    }

    /**
     * Holder for one row, filled through BackfillDiseaseAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_diagnosis_name)
        TextView tvDiagnosisName;
        @BindView(R.id.tv_diagnosis_context)
        TextView tvDiagnosisContext;
        @BindView(R.id.iv_not_disease)
        ImageView ivNotDisease;
        @BindView(R.id.iv_false_disease)
        ImageView ivFalseDisease;
        @BindView(R.id.iv_true_disease)
        ImageView ivTrueDisease;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
