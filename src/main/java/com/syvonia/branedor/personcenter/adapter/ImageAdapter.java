/*
 * Feeds an ExpandableListView from a list of ImageEntity groups, where each group's children are
 * the entities in its getListImgs() list. Group rows show name, time and state. Each child row
 * picks one of three layouts from the child's own type value: 0 is name plus content, 1 is content
 * only, and 2 is a picture grid. getChildView uses getChildType both to inflate the right layout
 * and to cast the tag of a recycled view. Type-2 rows build a HealthRecordPicShowAdapter for the
 * grid on each bind and hand it the shared picAction.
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
import com.syvonia.branedor.personcenter.entity.ImageEntity;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.List;

public class ImageAdapter extends BaseExpandableListAdapter {
    private final Context context;

    /**
     * This is the number of child view types reported to the list. Child entity types must stay
     * within 0 to 2, or recycled views will not match the holder cast in getChildView.
     */
    private static final int IMAGE_TYPE = 3;

    private final List<ImageEntity> list;

    /**
     * Handed to every picture-grid adapter this class creates for type-2 children.
     */
    private final HealthRecordPicShowAdapter.PicAction picAction;

    public ImageAdapter(Context context, List<ImageEntity> list, HealthRecordPicShowAdapter.PicAction picAction) {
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
        // A group whose image list is null has no children.
        if (list.get(groupPosition).getListImgs() != null) {
            return list.get(groupPosition).getListImgs().size();
        }
        return 0;
    }

    @Override
    public ImageEntity getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public ImageEntity getChild(int groupPosition, int childPosition) {
        // Returns null for a null or empty image list; an out-of-range childPosition on a
        // non-empty list still throws from List.get.
        if (list.get(groupPosition).getListImgs() != null && list.get(groupPosition).getListImgs().size() != 0) {
            return list.get(groupPosition).getListImgs().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds reports false to match.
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_text_image_parent_layout, null);
            vhp = new ViewHolderParent(convertView);
            convertView.setTag(vhp);
        } else {
            vhp = (ViewHolderParent) convertView.getTag();
        }
        ImageEntity ie = list.get(groupPosition);
        if (ie != null) {
            // Name and time are joined with no separator: name "X" and time "T" give "XT", and a
            // null part prints as "null".
            vhp.tvItemTime.setText(String.format("%s%s",ie.getItemName(),ie.getTime()));
            vhp.tvItemState.setText(ie.getState());
            // The audit-time view is hidden on every group row, whatever the entity holds.
            vhp.tvItemAuditTime.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChildOne vhco = null;
        ViewHolderChildTwo vhct = null;
        ViewHolderImg vhi = null;
        // The type is read before inflating so that a new row gets the layout for this child, and
        // a recycled row is cast to the matching holder.
        int itemType = getChildType(groupPosition, childPosition);
        if (convertView == null) {
            switch (itemType) {
                case 0:
                    convertView = View.inflate(context, R.layout.item_image_child_one, null);
                    vhco = new ViewHolderChildOne(convertView);
                    convertView.setTag(vhco);
                    break;
                case 1:
                    convertView = View.inflate(context, R.layout.item_image_child_two, null);
                    vhct = new ViewHolderChildTwo(convertView);
                    convertView.setTag(vhct);
                    break;
                case 2:
                    convertView = View.inflate(context, R.layout.item_text_image_child_style_two, null);
                    vhi = new ViewHolderImg(convertView);
                    convertView.setTag(vhi);
                    break;
                default:
                    break;
            }
        } else {
            // This relies on the list handing back only a view created for the same child type,
            // which holds when the type count and type values agree.
            switch (itemType) {
                case 0:
                    vhco = (ViewHolderChildOne) convertView.getTag();
                    break;
                case 1:
                    vhct = (ViewHolderChildTwo) convertView.getTag();
                    break;
                case 2:
                    vhi = (ViewHolderImg) convertView.getTag();
                    break;
                default:
                    break;
            }
        }
        ImageEntity ie = null;
        // The child entity is looked up again here rather than through getChild; the same null and
        // empty checks apply.
        if (list.get(groupPosition).getListImgs() != null && list.get(groupPosition).getListImgs().size() != 0) {
            ie = list.get(groupPosition).getListImgs().get(childPosition);
        }
        if (ie != null) {
            switch (itemType) {
                case 0:
                    vhco.tvItemChildOneName.setText(String.format("%s%s",ie.getItemName(),ie.getTime()));
                    vhco.tvItemChildOneContext.setText(ie.getItemContext());
                    break;
                case 1:
                    vhct.tvItemChildTwoContext.setText(ie.getItemContext());
                    break;
                case 2:
                    // Type-2 rows draw their pictures from the child's own picture list, not from
                    // the group.
                    List<PicInfoEntity> imgUrls = ie.getList();
                    if (imgUrls != null && imgUrls.size() != 0) {
                        // A new grid adapter is made on every bind. With a null or empty picture
                        // list the grid's adapter is cleared.
                        HealthRecordPicShowAdapter psa = new HealthRecordPicShowAdapter(context, imgUrls, picAction);
                        vhi.nsgvImgList.setAdapter(psa);
                    } else {
                        vhi.nsgvImgList.setAdapter(null);
                    }
                    break;
                default:
                    break;
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are reported as not selectable.
        return false;
    }

    @Override
    public int getChildTypeCount() {
        return IMAGE_TYPE;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if (list.get(groupPosition).getListImgs() != null && list.get(groupPosition).getListImgs().size() != 0) {
            // The view type is the child entity's own getType value, so the data decides the
            // layout; it falls back to 0 when the group has no images.
            return list.get(groupPosition).getListImgs().get(childPosition).getType();
        }
        return 0;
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
        @BindView(R.id.tv_item_child_one_name)
        TextView tvItemChildOneName;
        @BindView(R.id.tv_item_child_one_context)
        TextView tvItemChildOneContext;

        ViewHolderChildOne(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChildTwo {
        @BindView(R.id.tv_item_child_two_context)
        TextView tvItemChildTwoContext;

        ViewHolderChildTwo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderImg {
        @BindView(R.id.nsgv_img_list)
        NoScrollGridView nsgvImgList;

        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
