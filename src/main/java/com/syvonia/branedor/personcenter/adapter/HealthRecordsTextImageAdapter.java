/*
 * Feeds an ExpandableListView with health-record entries. Each group is an entity whose nested
 * list supplies its children, and each child is shown either as a name/value text row (type 0) or
 * as a grid of pictures (type 1). Group and child views are inflated once and then reused through
 * view tags holding ButterKnife-bound holders, and getChildType decides which layout a child gets.
 * Picture grids get a new HealthRecordPicShowAdapter on each bind, and all of them share the
 * picAction given to the constructor.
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
import com.syvonia.branedor.personcenter.entity.HealthRecordsTextImageEntity;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.List;

public class HealthRecordsTextImageAdapter extends BaseExpandableListAdapter {

    private final List<HealthRecordsTextImageEntity> list;
    private final Context context;
    /**
     * Handed unchanged to every picture-grid adapter this class creates.
     */
    private final HealthRecordPicShowAdapter.PicAction picAction;


    public HealthRecordsTextImageAdapter(Context context, List<HealthRecordsTextImageEntity> list, HealthRecordPicShowAdapter.PicAction picAction) {
        this.list = list;
        this.context = context;
        this.picAction = picAction;
    }


    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose nested list is null reports zero children, so expanding it shows nothing.
        if (list.get(groupPosition).getList()!=null){
            return list.get(groupPosition).getList().size();
        }
        return 0;

    }

    @Override
    public HealthRecordsTextImageEntity getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public HealthRecordsTextImageEntity getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so an id does not follow its item
        // when the list changes order.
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
        // A reused group view carries its holder in its tag, so view lookups happen only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_text_image_parent_layout, null);
            vhp = new ViewHolderParent(convertView);
            convertView.setTag(vhp);
        } else {
            vhp = (ViewHolderParent) convertView.getTag();
        }
        HealthRecordsTextImageEntity hrti = list.get(groupPosition);
        if (hrti != null) {
            vhp.tvItemTime.setText(hrti.getItemName());
            vhp.tvItemState.setText(hrti.getItemRightContext());
            // The audit-time view is hidden on each bind of a non-null group.
            vhp.tvItemAuditTime.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChildOne vhco = null;
        ViewHolderChildTwo vhct = null;
        // The type is read first because it picks the layout; with getChildTypeCount at 2, the
        // list only offers a convertView inflated for the same type, which keeps the tag casts
        // below matching.
        int itemType = getChildType(groupPosition, childPosition);
        HealthRecordsTextImageEntity childHTI =null;
        if (convertView == null) {
            switch (itemType) {
                case 0:
                    convertView = View.inflate(context, R.layout.item_text_image_child_style_one, null);
                    vhco = new ViewHolderChildOne(convertView);
                    convertView.setTag(vhco);
                    break;
                case 1:
                    convertView = View.inflate(context, R.layout.item_text_image_child_style_two, null);
                    vhct = new ViewHolderChildTwo(convertView);
                    convertView.setTag(vhct);
                    break;
            }
        } else {
            switch (itemType) {
                case 0:
                    vhco = (ViewHolderChildOne) convertView.getTag();
                    break;
                case 1:
                    vhct = (ViewHolderChildTwo) convertView.getTag();
                    break;
            }
        }
        // Any exception from this lookup leaves childHTI null, and then nothing is written into
        // the views.
        try {
            childHTI = list.get(groupPosition).getList().get(childPosition);
        } catch (Exception e) {
            childHTI = null;
        }
        if (childHTI != null) {
            if (itemType == 0) {
                vhco.tvItemChildName.setText(childHTI.getItemName());
                vhco.tvItemContext.setText(childHTI.getItemRightContext());
            } else if (itemType == 1) {
                List<PicInfoEntity> imgUrls = childHTI.getListUrl();

                // A null or empty URL list clears the grid's adapter.
                if (imgUrls != null && imgUrls.size() != 0) {
                    // A new adapter is built on every bind, so a reused grid does not keep the
                    // previous child's pictures.
                    HealthRecordPicShowAdapter picShowAdapter = new HealthRecordPicShowAdapter(context, imgUrls, picAction);
                    vhct.nsgvImgList.setAdapter(picShowAdapter);
                } else {
                    vhct.nsgvImgList.setAdapter(null);
                }

            }
        }
        return convertView;
    }

    static class ViewHolderParent {
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.tv_item_state)
        TextView tvItemState;
        @BindView(R.id.tv_item_audit_time)
        TextView tvItemAuditTime;

        ViewHolderParent(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChildOne {
        @BindView(R.id.tv_item_child_name)
        TextView tvItemChildName;
        @BindView(R.id.tv_item_context)
        TextView tvItemContext;

        ViewHolderChildOne(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChildTwo {
        @BindView(R.id.nsgv_img_list)
        NoScrollGridView nsgvImgList;

        ViewHolderChildTwo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {

        // Types come straight from the data and must be 0 or 1 to match getChildTypeCount and the
        // layouts chosen in getChildView.
        return list.get(groupPosition).getList().get(childPosition).getType();
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }
}
