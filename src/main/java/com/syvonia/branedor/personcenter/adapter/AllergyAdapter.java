/*
 * Backs an expandable list in which each allergy category is a group holding that category's
 * allergens. Group rows show the category name. Child rows show the allergen name and a check
 * image chosen from the allergen's own selection flag. setSelectionItem flips that flag and
 * redraws the list. Both kinds of row reuse recycled views through holders kept in the view tag.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.AllergyCategoryEntity;
import com.syvonia.branedor.personcenter.entity.AllergyEntity;

import java.util.List;

/**
 * Allergy categories as groups and their allergens as checkable children. Several allergens of a
 * group may be chosen.
 */
public class AllergyAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Shared with the caller, so the selections that setSelectionItem writes onto these entities
     * can be read back from this list.
     */
    private final List<AllergyCategoryEntity> list;

    public AllergyAdapter(Context context, List<AllergyCategoryEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<AllergyEntity> listAllergy = list.get(groupPosition).getListAllergy();
        // A category with no allergen list counts as zero children, so it expands to nothing.
        return listAllergy == null ? 0 : listAllergy.size();
    }

    @Override
    public AllergyCategoryEntity getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public AllergyEntity getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getListAllergy().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so the same id appears in every group that has a child
        // at that position.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderParent vhp;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_health_records_category, null);
            vhp = new ViewHolderParent(convertView);
            convertView.setTag(vhp);
        } else {
            vhp = (ViewHolderParent) convertView.getTag();
        }
        vhp.tvCategoryName.setText("" + list.get(groupPosition).getAllergyCategoryName());
        // Hidden on every call, so reused group rows never show the edit icon.
        vhp.ivEditState.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_selection_disease, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        AllergyEntity ae = getChild(groupPosition, childPosition);
        vh.tvItemCatalog.setVisibility(View.GONE);
        vh.tvSelectionDisease.setText("" + ae.getAllergyName());
        // A selected allergen gets the green check and any other gets the plain image. The image
        // is set on every call, so a reused row cannot keep the previous allergen's image.
        vh.ivSelectionDisease.setImageResource(ae.isSelection() ? R.mipmap.login_green_true : R.mipmap.login_false);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Toggles the allergen at childPosition of group groupPosition.
     */
    public void setSelectionItem(int groupPosition, int childPosition) {
        AllergyEntity ae = getChild(groupPosition, childPosition);
        // Calling this twice for the same allergen restores its first state, and the other
        // allergens keep theirs.
        ae.setSelection(!ae.isSelection());
        // Redraws so that the image from getChildView matches the new flag.
        notifyDataSetChanged();
    }

    /**
     * Holder for group rows, filled through AllergyAdapter$ViewHolderParent_ViewBinding.
     */
    static class ViewHolderParent {
        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;
        @BindView(R.id.iv_edit_state)
        ImageView ivEditState;

        ViewHolderParent(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for child rows, filled through AllergyAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_catalog)
        TextView tvItemCatalog;
        @BindView(R.id.iv_selection_disease)
        ImageView ivSelectionDisease;
        @BindView(R.id.tv_selection_disease)
        TextView tvSelectionDisease;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
