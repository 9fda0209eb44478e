/*
 * Shows lab test records in an expandable list. Each BiochemicalEntity in the list is a group
 * header, and the entries of its own getList() are its children. Children use one of three layouts
 * chosen by the child's getType() value: 0 for a tag row, 1 for a table row and 2 for an image
 * grid. Because getChildTypeCount reports three types, the list only hands back a convertView
 * created for the same type. getChildView inflates or reuses that view, reads the holder stored in
 * its tag and then fills it.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.personcenter.entity.BiochemicalEntity;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.List;

public class BiochemicalAdapter extends BaseExpandableListAdapter {
    /**
     * Held as given. Group positions index it directly, and each group's children come from its
     * getList().
     */
    private final List<BiochemicalEntity> list;
    /**
     * Passed unchanged to every HealthRecordPicShowAdapter built for image children.
     */
    private final HealthRecordPicShowAdapter.PicAction picAction;
    private final android.content.Context context;
    /**
     * Must equal the number of child layouts, because getChildType values have to lie between 0
     * and this count minus 1, that is 0, 1 or 2.
     */
    private static final int BIOCHEMICAL_TYPE = 3;

    public BiochemicalAdapter(Context context, List<BiochemicalEntity> list, HealthRecordPicShowAdapter.PicAction picAction) {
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
        // A group whose getList() is null counts as having no children.
        if (list.get(groupPosition).getList() != null) {
            return list.get(groupPosition).getList().size();
        }
        return 0;
    }

    @Override
    public BiochemicalEntity getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public BiochemicalEntity getChild(int groupPosition, int childPosition) {
        if (list.get(groupPosition).getList() != null) {
            return list.get(groupPosition).getList().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which shift when the list changes; hasStableIds returning false
        // tells the list not to rely on them.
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

    /**
     * @param groupPosition 分组位置
     * @param isExpanded    伸缩状态

     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderParent vhp;

        if (convertView == null) {
            // View.inflate with a null parent means the XML root's layout params are not applied
            // to the header row.
            convertView = View.inflate(context, R.layout.item_text_image_parent_layout, null);
            vhp = new ViewHolderParent(convertView);
            // The holder is stored in the view's tag, and the else branch depends on every reused
            // header view having been created here.
            convertView.setTag(vhp);
        } else {
            vhp = (ViewHolderParent) convertView.getTag();
        }

        BiochemicalEntity be = list.get(groupPosition);
        if (be != null) {
            // Name and time are joined with no separator, so a name "ALT" and a time "08:30" show
            // as "ALT08:30".
            vhp.tvItemTime.setText(String.format("%s%s", be.getItemName(), be.getTime()));
            vhp.tvItemState.setText(be.getState());
            // The audit time is hidden on every header, including reused ones.
            vhp.tvItemAuditTime.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderTag vht = null;
        ViewHolderTable vhtb = null;
        ViewHolderImg vhi = null;

        // The type is read first so that both the inflate branch and the reuse branch pick the
        // layout and holder that match this child.
        int itemType = getChildType(groupPosition, childPosition);

        if (convertView == null) {
            switch (itemType) {
                case 0:
                    convertView = View.inflate(context, R.layout.item_tag_context, null);
                    vht = new ViewHolderTag(convertView);
                    convertView.setTag(vht);
                    break;
                case 1:
                    convertView = View.inflate(context, R.layout.item_table_layout, null);
                    vhtb = new ViewHolderTable(convertView);
                    convertView.setTag(vhtb);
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
            // These casts rely on the list passing back only views created for the same child
            // type.
            switch (itemType) {
                case 0:
                    vht = (ViewHolderTag) convertView.getTag();
                    break;
                case 1:
                    vhtb = (ViewHolderTable) convertView.getTag();
                    break;
                case 2:
                    vhi = (ViewHolderImg) convertView.getTag();
                    break;
                default:
                    break;
            }

        }
        BiochemicalEntity bec = list.get(groupPosition).getList().get(childPosition);

        if (bec != null) {
            if (itemType == 0) {
                vht.tvItemTag.setText(bec.getItemName());
                vht.tvItemCheckTime.setText(bec.getTime());
            } else if (itemType == 1) {
                vhtb.tvItemTrName.setText(bec.getItemName());

                // An empty or null value shows a fixed placeholder text instead of a blank cell.
                if (TextUtils.isEmpty(bec.getItemContext())) {
                    vhtb.tvItemTrNum.setText("未填写");
                } else {
                    vhtb.tvItemTrNum.setText(bec.getItemContext());
                }
                vhtb.tvItemTrUnit.setText(bec.getItemUnit());
                // Visibility is reset first because a recycled row may have been hidden by an
                // earlier numType of 0. Types 1 and 2 then choose the up or the down image.
                vhtb.ivNumState.setVisibility(View.VISIBLE);
                switch (bec.getNumType()) {
                    case 0:
                        vhtb.ivNumState.setVisibility(View.GONE);
                        break;
                    case 1:
                        vhtb.ivNumState.setImageResource(R.mipmap.up_img);
                        break;
                    case 2:
                        vhtb.ivNumState.setImageResource(R.mipmap.down_img);
                        break;
                    default:
                        break;
                }
            } else if (itemType == 2) {
                List<PicInfoEntity> imgUrls = bec.getImgUrls();
                // A new grid adapter is built on every bind. When there are no images, the grid's
                // adapter is cleared.
                if (imgUrls != null && imgUrls.size() != 0) {
                    HealthRecordPicShowAdapter psa = new HealthRecordPicShowAdapter(context, imgUrls, picAction);
                    vhi.nsgvImgList.setAdapter(psa);
                } else {
                    vhi.nsgvImgList.setAdapter(null);
                }

            }

        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildTypeCount() {
        return BIOCHEMICAL_TYPE;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // This value picks both the layout and the holder in getChildView, and it must stay
        // between 0 and BIOCHEMICAL_TYPE minus 1.
        return list.get(groupPosition).getList().get(childPosition).getType();
    }

    /**
     * 检验列表父元素
     */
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

    /**
     * Holder for type 0 children, showing the tag text and the check time.
     */
    static class ViewHolderTag {
        @BindView(R.id.tv_item_tag)
        TextView tvItemTag;
        @BindView(R.id.tv_item_check_time)
        TextView tvItemCheckTime;

        ViewHolderTag(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 表格样式
     */
    static class ViewHolderTable {
        @BindView(R.id.tv_item_tr_name)
        TextView tvItemTrName;
        @BindView(R.id.tv_item_tr_num)
        TextView tvItemTrNum;
        @BindView(R.id.iv_num_state)
        ImageView ivNumState;
        @BindView(R.id.tv_item_tr_unit)
        TextView tvItemTrUnit;

        ViewHolderTable(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 2 children; the grid's adapter is replaced on every bind.
     */
    static class ViewHolderImg {
        @BindView(R.id.nsgv_img_list)
        NoScrollGridView nsgvImgList;

        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
