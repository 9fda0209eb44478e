/*
 * Lists DiseaseInfoEntity items under section-letter headers and marks the chosen one through a
 * caller-supplied map from entity to Boolean. getView shows a header only on the first row with
 * each letter and picks the checked or unchecked icon from the map. setSelectionMap and clearState
 * rewrite the map and then call notifyDataSetChanged so the rows redraw.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.DiseaseInfoEntity;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 排序疾病Adapter
 */

public class SortSelectionAdapter extends BaseAdapter implements SectionIndexer {
    private List<DiseaseInfoEntity> list = null;
    private Context mContext;
    private Map<DiseaseInfoEntity, Boolean> map;

    public SortSelectionAdapter(Context mContext, List<DiseaseInfoEntity> list, Map<DiseaseInfoEntity, Boolean> map) {
        this.mContext = mContext;
        this.list = list;
        this.map = map;

    }

    public void updateListView(List<DiseaseInfoEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public DiseaseInfoEntity getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        DiseaseInfoEntity mContent = list.get(position);
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_selection_disease, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.viewSelectionOne.setVisibility(View.GONE);
        // With an empty map no row can be checked, so every row gets the unchecked icon.
        if (map.size() == 0){
            viewHolder.ivSelectionDisease.setImageResource(R.mipmap.login_false);
        }else {
            // Testing for null first avoids unboxing a missing value; an entity that is absent
            // from the map or mapped to false shows as unchecked.
            if (map.get(list.get(position)) != null && map.get(list.get(position))){
                viewHolder.ivSelectionDisease.setImageResource(R.mipmap.login_green_true);
            }else {
                viewHolder.ivSelectionDisease.setImageResource(R.mipmap.login_false);
            }

        }
        // A row shows the letter header only when it is the first row with that letter; for
        // example, letters A, A, B put headers on positions 0 and 2.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.tvItemCatalog.setVisibility(View.VISIBLE);
            viewHolder.viewSelectionOne.setVisibility(View.VISIBLE);
            viewHolder.tvItemCatalog.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvItemCatalog.setVisibility(View.GONE);
        }
        DiseaseInfoEntity die = list.get(position);
        if (die != null) {
            String diseaseName = "" + die.getDisease_name();
            viewHolder.tvSelectionDisease.setText(diseaseName);
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_catalog)
        TextView tvItemCatalog;
        @BindView(R.id.iv_selection_disease)
        ImageView ivSelectionDisease;
        @BindView(R.id.tv_selection_disease)
        TextView tvSelectionDisease;
        @BindView(R.id.line_selection_one)
        View viewSelectionOne;
        @BindView(R.id.view_line_sort)
        View viewLineSort;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Returns the char code of the first character of the sort letters, for example 65 for A;
     * empty sort letters throw StringIndexOutOfBoundsException.
     */
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * Scans from the top and compares the upper-cased first character, so a header appears only
     * when the sort letters start with an uppercase letter. Each call is linear in the list length
     * and runs once per row drawn.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < this.getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;

            }
        }
        return -1;
    }

    /**
     * Sets every existing entry to false, then maps the tapped entity to true, so one entity ends
     * up true; picking position 3 after position 1 leaves position 1's entity false.
     */
    public void setSelectionMap(int position) {
        for (Map.Entry<DiseaseInfoEntity, Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        map.put(list.get(position),true);
        notifyDataSetChanged();
    }

    public Map<DiseaseInfoEntity, Boolean> getMapMember() {
        return map;
    }

    public Object[] getSections() {
        return null;
    }

    /**
     * Keeps all keys but sets them to false, so the map stays non-empty and each row is decided by
     * the per-entity lookup in getView.
     */
    public void clearState() {
        for (Map.Entry<DiseaseInfoEntity, Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        notifyDataSetChanged();
    }
}
