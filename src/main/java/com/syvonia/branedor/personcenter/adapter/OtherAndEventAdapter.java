/*
 * Supplies an expandable list in which each OtherAndEventEntity is a group, and the entries of its
 * nested getList() are the child rows. Group rows show the item name followed by the time. Each
 * child is drawn either as a text row or as a picture grid, chosen by the child's getType().
 * getChildType fixes the layout before getChildView inflates or reuses a row, and the row's tag
 * holds the matching view holder. Pictures go to a fresh HealthRecordPicShowAdapter that shares
 * the picAction callback given here.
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
import com.syvonia.branedor.personcenter.entity.OtherAndEventEntity;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.List;

public class OtherAndEventAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<OtherAndEventEntity> list;
    /**
     * Callback passed unchanged to every picture grid adapter built in getChildView.
     */
    private final HealthRecordPicShowAdapter.PicAction picAction;
    /**
     * Number of child view types. getChildType must return a value from 0 to this minus one: 0 for
     * text rows and 1 for picture rows.
     */
    private static final int OTHER_EVENT = 2;

    public OtherAndEventAdapter(Context context, List<OtherAndEventEntity> list, HealthRecordPicShowAdapter.PicAction picAction) {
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
        // A group whose nested list is null reports zero children rather than failing.
        if (list.get(groupPosition).getList() != null) {
            return list.get(groupPosition).getList().size();
        }
        return 0;
    }

    @Override
    public OtherAndEventEntity getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public OtherAndEventEntity getChild(int groupPosition, int childPosition) {
        // Returns null when the group has no nested entries. Otherwise it casts the raw nested
        // element, so each element must be an OtherAndEventEntity.
        if (list.get(groupPosition).getList() == null || list.get(groupPosition).getList().size() == 0) {
            return null;
        }
        return (OtherAndEventEntity) list.get(groupPosition).getList().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds is false, so rows are not tracked across data
     * changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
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
        ViewHolderParent holderParent;
        // A recycled group row carries its ViewHolderParent in the tag, so view lookups happen
        // only at inflation.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_text_image_parent_layout, null);
            holderParent = new ViewHolderParent(convertView);
            convertView.setTag(holderParent);
        } else {
            holderParent = (ViewHolderParent) convertView.getTag();
        }
        OtherAndEventEntity entity = list.get(groupPosition);
        if (entity != null) {
            // "%s%s" joins the two values with no separator, so name "X" and time "Y" give "XY". A
            // null value prints as "null".
            holderParent.tvItemTime.setText(String.format("%s%s", entity.getItemName(), entity.getTime()));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderText holderText = null;
        ViewHolderImg holderImg = null;
        // The type chooses both the layout to inflate and the holder cast on reuse. The list view
        // hands back only convertViews of the same child type, so the tag cast matches.
        int type = getChildType(groupPosition, childPosition);
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = View.inflate(context, R.layout.item_image_child_two, null);
                    holderText = new ViewHolderText(convertView);
                    convertView.setTag(holderText);
                    break;
                case 1:
                    convertView = View.inflate(context, R.layout.item_text_image_child_style_two, null);
                    holderImg = new ViewHolderImg(convertView);
                    convertView.setTag(holderImg);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    holderText = (ViewHolderText) convertView.getTag();
                    break;
                case 1:
                    holderImg = (ViewHolderImg) convertView.getTag();
                    break;
            }
        }
        OtherAndEventEntity entity = null;
        // Same guard as getChild: nested entries are read only when the list is non-null and
        // non-empty.
        if (list.get(groupPosition).getList() != null && list.get(groupPosition).getList().size() != 0) {
            entity = (OtherAndEventEntity) list.get(groupPosition).getList().get(childPosition);
        }
        if (entity != null) {
            switch (type) {
                case 0:
                    holderText.tvItemChildTwoContext.setText(entity.getItemContext());
                    break;
                case 1:
                    List<PicInfoEntity> imgUrls = entity.getImgUrls();
                    // A grid adapter is only set when there is at least one picture; otherwise the
                    // grid is cleared.
                    if (imgUrls != null && imgUrls.size() != 0) {
                        HealthRecordPicShowAdapter adapter = new HealthRecordPicShowAdapter(context, imgUrls, picAction);
                        holderImg.nsgvImgList.setAdapter(adapter);
                    } else {
                        // Clearing the adapter keeps a recycled row from still showing the
                        // previous child's pictures.
                        holderImg.nsgvImgList.setAdapter(null);
                    }
                    break;
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so child click handling reaches all of them.
        return true;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Groups without nested entries report type 0, the text layout.
        if (list.get(groupPosition).getList() == null || list.get(groupPosition).getList().size() == 0) {
            return 0;
        }
        return ((OtherAndEventEntity) list.get(groupPosition).getList().get(childPosition)).getType();
    }

    @Override
    public int getChildTypeCount() {
        return OTHER_EVENT;
    }

    /**
     * Holder for group rows. ButterKnife.bind fills the annotated fields through the matching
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

    /**
     * Holder for type 0 child rows, which show the child's text.
     */
    static class ViewHolderText {
        @BindView(R.id.tv_item_child_two_context)
        TextView tvItemChildTwoContext;

        ViewHolderText(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 1 child rows, which carry the picture grid.
     */
    static class ViewHolderImg {
        @BindView(R.id.nsgv_img_list)
        NoScrollGridView nsgvImgList;

        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
