/*
 * Shows a read-only list of disease entries as rows with a diagnosis number, the disease name and
 * a yes/no confirmed flag. getView inflates a row only when no recycled view is given and keeps
 * its ViewHolder in the view tag. It then fills the three texts from the entry at that position,
 * so a reused row shows only the current entry's values.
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
import com.syvonia.branedor.personcenter.entity.DiseaseInfoListEntity;

import java.util.List;

public class DiagnosisListUnstructuredAdapter extends BaseAdapter {

    private final List<DiseaseInfoListEntity.DataBean.DiseaseInfoBean> listDIL;
    private final Context context;

    public DiagnosisListUnstructuredAdapter(Context context, List<DiseaseInfoListEntity.DataBean.DiseaseInfoBean> listDIL) {
        this.context = context;
        this.listDIL = listDIL;
    }

    @Override
    public int getCount() {
        return listDIL.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the entry, so callers that need the bean must
        // read listDIL themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh = null;

        // A recycled row already carries its holder in the tag, so inflation and view lookup
        // happen once per row view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_diagnosis_list_unstructured, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        DiseaseInfoListEntity.DataBean.DiseaseInfoBean dilb = listDIL.get(position);
        String contextStr = "" + dilb.getDiaease_name();
        int isDiag = dilb.getIs_diag();

        // The row label is the fixed prefix plus the 1-based index, so position 0 shows 诊断1 and
        // position 2 shows 诊断3.
        vh.tvDiagnosisName.setText("诊断" + (position + 1));
        vh.tvDiagnosisContext.setText(contextStr);
        // Only an is_diag of exactly 1 shows 是; 0 or any other value shows 否.
        if (isDiag == 1) {
            vh.tvIsSureDisease.setText("是");
        } else {
            vh.tvIsSureDisease.setText("否");
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_diagnosis_name)
        TextView tvDiagnosisName;
        @BindView(R.id.tv_diagnosis_context)
        TextView tvDiagnosisContext;
        @BindView(R.id.tv_is_sure_disease)
        TextView tvIsSureDisease;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
