/*
 * Shows PlanEntity items as numbered rows whose text field edits the entity directly. Each row
 * view gets one MyTextWatcher when it is first inflated. getView then stamps the field with its
 * current position before setting the text, and the watcher uses that tag to find which entity to
 * update. addItem and removeItem change the shared list and refresh, and positions and numbers are
 * reassigned on the next bind.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseSwipListAdapter;
import com.syvonia.branedor.personcenter.entity.PlanEntity;

import java.util.List;

/**
 * Swipeable, numbered list of suggested treatment plans. Typing in a row writes the text back into
 * its PlanEntity.
 */
public class SuggestedTreatmentPlanAdapter extends BaseSwipListAdapter {

    private final Context context;
    private final List<PlanEntity> list;

    public SuggestedTreatmentPlanAdapter(Context context, List<PlanEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PlanEntity getItem(int position) {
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
            convertView = View.inflate(context, R.layout.item_suggested_plan, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
            // Attached only once per inflated row; adding it in the else branch would stack
            // watchers on recycled fields, each writing on every keystroke.
            vh.etPlanContext.addTextChangedListener(new MyTextWatcher(vh));
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The tag tells the watcher which entry the field shows; it must be set before setText.
        vh.etPlanContext.setTag(position);
        // Numbers start at 1: position 0 shows 1, and position 2 shows 3.
        vh.tvPlanNum.setText(String.valueOf(position + 1));
        PlanEntity pe = list.get(position);
        // setText fires the watcher, which writes the shown text back to the entity, so a null
        // planContext is stored as an empty string.
        vh.etPlanContext.setText(pe.getPlanContext() == null ? "" : pe.getPlanContext());
        return convertView;
    }

    /**
     * Appends an empty or given plan at the end and refreshes.
     */
    public void addItem(PlanEntity pe) {
        list.add(pe);
        notifyDataSetChanged();
    }

    /**
     * position must be within 0..getCount()-1. The shared list is changed in place.
     */
    public void removeItem(int position) {
        // Later plans move up one index and are renumbered when redrawn. A field still on screen
        // keeps its old tag until it is rebound.
        list.remove(position);
        notifyDataSetChanged();
    }

    private class MyTextWatcher implements TextWatcher {

        /**
         * The watcher keeps the holder rather than a position, so it reads the tag as it stands
         * when the change happens.
         */
        private final ViewHolder mHolder;

        MyTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: a row bound at position 2 has tag 2, and typing there updates list.get(2).
            Object tag = mHolder.etPlanContext.getTag();
            // The size check skips the write when the tag points past the end, for example tag 3
            // after the list has shrunk to 3 items.
            if (tag instanceof Integer && (Integer) tag < list.size()) {
                list.get((Integer) tag).setPlanContext(s.toString());
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_plan_num)
        TextView tvPlanNum;
        @BindView(R.id.et_plan_context)
        EditText etPlanContext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
