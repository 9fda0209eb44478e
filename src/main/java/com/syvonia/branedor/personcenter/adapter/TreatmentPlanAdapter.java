/*
 * Backs an expandable list in which each TreatmentPlanEntity in the list is a group and the
 * entries of its own getList() are the children. Group rows show the entry's parent name followed
 * by its time. Each child's getType() picks one of three layouts: 0 for tag plus content, 1 for
 * content alone, 2 for an image grid filled by a HealthRecordPicShowAdapter. getChildType and
 * getChildView read the same type, so the holder kept in a recycled view's tag matches the layout
 * being bound.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.personcenter.entity.TreatmentPlanEntity;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.List;

public class TreatmentPlanAdapter extends BaseExpandableListAdapter{
	private static final int TREATMENT_TYPE = 3;
	private final List<TreatmentPlanEntity> list;
	private final Context context;
	/**
	 * Handed to every image grid adapter this class creates.
	 */
	private final HealthRecordPicShowAdapter.PicAction picAction;

	public TreatmentPlanAdapter(Context context, List<TreatmentPlanEntity> list, HealthRecordPicShowAdapter.PicAction picAction) {
		this.context = context;
		this.list = list;
		this.picAction = picAction;
	}

	@Override
	public int getGroupCount() {
		return list.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group whose child list is null reports zero children rather than throwing.
		if (list.get(groupPosition).getList() != null)
			return list.get(groupPosition).getList().size();
		return 0;
	}

	@Override
	public TreatmentPlanEntity getGroup(int groupPosition) {
		// No bounds check; an invalid groupPosition throws from the list.
		return list.get(groupPosition);
	}

	@Override
	public TreatmentPlanEntity getChild(int groupPosition, int childPosition) {
		if (list.get(groupPosition).getList() == null || list.get(groupPosition).getList().size() == 0)
			return null;
		return list.get(groupPosition).getList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, so child 0 of every group has id 0.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ViewHolderParent vhp;
		if (convertView == null){
			convertView = View.inflate(context, R.layout.item_text_image_parent_layout,null);
			vhp = new ViewHolderParent(convertView);
			convertView.setTag(vhp);
		}else {
			vhp = (ViewHolderParent) convertView.getTag();
		}
		TreatmentPlanEntity tpe = list.get(groupPosition);
		if (tpe != null){
			// Name and time are joined with no separator, e.g. "Stage 1" and "10:00" give "Stage
			// 110:00".
			vhp.tvItemTime.setText(String.format("%s%s",tpe.getParentName(),tpe.getTime()));
		}

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolderTreatment vhtt = null;
		ViewHolderText vht = null;
		ViewHolderImg vhi = null;
		// The same type drives both the inflation branch and the tag cast below; recycled views
		// are handed back per child type, so a convertView for type 1 carries a ViewHolderText.
		int itemType = getChildType(groupPosition, childPosition);
		if (convertView == null){
			// A type outside 0 to 2 inflates nothing and leaves every holder null.
			switch (itemType){
				case 0:
					convertView = View.inflate(context, R.layout.item_treatment_plan,null);
					vhtt = new ViewHolderTreatment(convertView);
					convertView.setTag(vhtt);
					break;
				case 1:
					convertView = View.inflate(context, R.layout.item_image_child_two,null);
					vht = new ViewHolderText(convertView);
					convertView.setTag(vht);
					break;
				case 2:
					convertView = View.inflate(context,R.layout.item_text_image_child_style_two,null);
					vhi = new ViewHolderImg(convertView);
					convertView.setTag(vhi);
					break;
			}
		}else {
			switch (itemType){
				case 0:
					vhtt = (ViewHolderTreatment) convertView.getTag();
					break;
				case 1:
					vht = (ViewHolderText) convertView.getTag();
					break;
				case 2:
					vhi = (ViewHolderImg) convertView.getTag();
					break;
			}
		}

		// Looked up with the same null-or-empty guard as getChild and getChildType.
		TreatmentPlanEntity tpe = null;
		if (list.get(groupPosition).getList() != null && list.get(groupPosition).getList().size() != 0)
			tpe = list.get(groupPosition).getList().get(childPosition);
		if (tpe != null){
			switch (itemType) {
				case 0:
					vhtt.tvItemTag.setText(tpe.getTagName());
					vhtt.tvItemContext.setText(tpe.getContext());
					break;
				case 1:
					vht.tvItemChildTwoContext.setText(tpe.getContext());
					// the text layout has no image grid
					break;
				case 2:
					List<PicInfoEntity> imgUrls = tpe.getImgUrls();
					// The adapter is replaced on every bind, so the grid shows only this child's images
					// and not those of the row it was recycled from.
					if (imgUrls != null && imgUrls.size() != 0){
						HealthRecordPicShowAdapter psa = new HealthRecordPicShowAdapter(context,imgUrls, picAction);
						vhi.nsgvImgList.setAdapter(psa);
					}else {
						// A child without images gets a null adapter, so the grid shows nothing.
						vhi.nsgvImgList.setAdapter(null);
					}
					break;
			}
		}
		return convertView;
	}
	@Override
	public int getChildType(int groupPosition, int childPosition) {
		// An empty or null child list falls back to type 0, the tag-and-content layout.
		if (list.get(groupPosition).getList() != null && list.get(groupPosition).getList().size() != 0)
			return list.get(groupPosition).getList().get(childPosition).getType();
		return 0;
	}

	@Override
	public int getChildTypeCount() {
		// Must cover every value getType() can return; here 0, 1 and 2.
		return 3;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Each holder binds its annotated fields through ButterKnife.bind, which reaches the matching
	 * _ViewBinding class.
	 */
	static class ViewHolderParent {
		@BindView(R.id.tv_item_time)
		TextView tvItemTime;
		@BindView(R.id.tv_item_state)
		TextView tvItemState;

		ViewHolderParent(View view) {
			ButterKnife.bind(this, view);
		}
	}

	static class ViewHolderTreatment {
		@BindView(R.id.tv_item_tag)
		TextView tvItemTag;
		@BindView(R.id.tv_item_context)
		TextView tvItemContext;

		ViewHolderTreatment(View view) {
			ButterKnife.bind(this, view);
		}
	}

	static class ViewHolderText {
		@BindView(R.id.tv_item_child_two_context)
		TextView tvItemChildTwoContext;

		ViewHolderText(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Holds the grid whose adapter getChildView swaps on each bind.
	 */
	static class ViewHolderImg {
		@BindView(R.id.nsgv_img_list)
		NoScrollGridView nsgvImgList;

		ViewHolderImg(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
