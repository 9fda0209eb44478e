/*
 * Lists diagnosis entries in a swipe list. Each row shows a numbered label, a name area and three
 * mutually exclusive choice icons. getView fills a row from its DiagnosisEntity and shows the
 * check image on the icon that matches the entity's type, with the unchecked image on the others.
 * Taps go to the Action set through setAction. removeItem and addItem change the list the caller
 * passed in and then refresh the view.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseSwipListAdapter;
import com.syvonia.branedor.personcenter.entity.DiagnosisEntity;

import java.util.List;

public class DiagnosisAdapter extends BaseSwipListAdapter{

    private final Context context;

    /**
     * Optional; while it is null, getView attaches no click listeners.
     */
    private Action action;
    private final List<DiagnosisEntity> list;

    public DiagnosisAdapter(Context context, List<DiagnosisEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setAction(Action action) {
        this.action = action;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_diagnosis_info, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final DiagnosisEntity dge = list.get(position);
        // The name is shown only when the item label is non-empty. Otherwise the text is cleared
        // so a recycled row does not keep another entry's name.
        if (!TextUtils.isEmpty(dge.getDiagnosisItem())) {
            vh.tvDiagnosisContext.setText(dge.getDiagnosisName());
        } else {
            vh.tvDiagnosisContext.setText("");
        }
        // The label is the item text followed by the one-based row number, so "Diagnosis" at
        // position 0 shows as "Diagnosis1".
        vh.tvDiagnosisName.setText(dge.getDiagnosisItem()+(position+1));

        if (action != null) {
            vh.tvDiagnosisContext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listeners capture position and entity at bind time. After removeItem or
                    // addItem, notifyDataSetChanged causes getView to rebind them with the new
                    // positions.
                    action.setDiagnosisName(position, dge);
                }
            });
            vh.ivTrueDisease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The values 1, 2 and 3 passed for the three icons match the type values that
                    // the switch below uses to mark the selected icon.
                    action.setIsSure(position, dge, 1);
                }
            });
            vh.ivFalseDisease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.setIsSure(position, dge, 2);
                }
            });
            vh.ivNotDisease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.setIsSure(position, dge, 3);
                }
            });
        }
        // All three icons are reset before one is marked, so a reused row never shows two checks.
        // A type outside 1 to 3 leaves all three unchecked.
        initColor(vh);
        switch (dge.getType()) {
            case 1:
                vh.ivTrueDisease.setImageResource(R.mipmap.login_green_true);
                break;
            case 2:
                vh.ivFalseDisease.setImageResource(R.mipmap.login_green_true);
                break;
            case 3:
                vh.ivNotDisease.setImageResource(R.mipmap.login_green_true);
                break;
            default:
                break;
        }
        return convertView;
    }

    private void initColor(ViewHolder vh) {
        vh.ivTrueDisease.setImageResource(R.mipmap.login_false);
        vh.ivFalseDisease.setImageResource(R.mipmap.login_false);
        vh.ivNotDisease.setImageResource(R.mipmap.login_false);
    }

    public void removeItem(int position) {
        // Removes from the same list the caller passed in and then redraws; the position must be
        // in range.
        list.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(DiagnosisEntity dge) {
        list.add(dge);
        notifyDataSetChanged();
    }

    public interface Action {
        //设置诊断名称
        void setDiagnosisName(int position, DiagnosisEntity dge);

        //是否确定
        void setIsSure(int position,DiagnosisEntity dge, int isSure);

    }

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
