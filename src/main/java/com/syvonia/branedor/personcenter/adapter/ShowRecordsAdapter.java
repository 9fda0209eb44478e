/*
 * Shows SelectionRecordsEntity items in a list, taking each row's layout from the entity's own
 * type value. getView reads that type through getItemViewType and then takes one of two paths. For
 * a fresh row it inflates the matching layout and stores a new holder as the tag; for a recycled
 * row it casts the tag back. It then fills that holder from the entity.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.utils.LogUtils;

import java.util.List;

public class ShowRecordsAdapter extends BaseAdapter {
    private final Context context;
    private final List<SelectionRecordsEntity> list;
    /**
     * When true, a details row named "其他" in the last position also gets its bottom divider; when
     * false, only non-last rows with that name do.
     */
    private final boolean isFooter;
    /**
     * Returned by getViewTypeCount. Because getItemViewType passes entity types through unchanged,
     * every type in the list must lie between 0 and 998 so the list's recycling can index its
     * per-type scrap heaps.
     */
    private static final int VIEW_TYPE_COUNT = 999;

    /**
     * Keeps the caller's list itself rather than a copy, so entries the caller adds later show up
     * once the adapter is notified.
     */
    public ShowRecordsAdapter(Context context, List<SelectionRecordsEntity> list, boolean isFooter) {
        this.context = context;
        this.list = list;
        this.isFooter = isFooter;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SelectionRecordsEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderDefult vhdu = null;
        ViewHolderIn vhin = null;
        ViewHolderInitialText vhit = null;
        ViewHolderDetails vhdl = null;
        ViewHolderSTP vhstp = null;
        int itemViewType = getItemViewType(position);
        // view types: 1 category title, 2 details, 3 text, 16 suggested plan, others prompt
        if (convertView == null) {
            // A fresh row gets the layout for its type, and its holder is stored as the tag so
            // that a recycled row can be cast back below.
            if (itemViewType == 1) {
                convertView = View.inflate(context, R.layout.item_health_records_category, null);
                vhin = new ViewHolderIn(convertView);
                convertView.setTag(vhin);
            } else if (itemViewType == 2) {
                convertView = View.inflate(context, R.layout.item_show_details_edit, null);
                vhdl = new ViewHolderDetails(convertView);
                convertView.setTag(vhdl);
            } else if (itemViewType == 3) {
                convertView = View.inflate(context, R.layout.item_show_text, null);
                vhit = new ViewHolderInitialText(convertView);
                convertView.setTag(vhit);
            } else if (itemViewType == 16) {
                convertView = View.inflate(context, R.layout.item_suggested_plan_show, null);
                vhstp = new ViewHolderSTP(convertView);
                convertView.setTag(vhstp);
            } else {
                convertView = View.inflate(context, R.layout.item_prompt, null);
                vhdu = new ViewHolderDefult(convertView);
                convertView.setTag(vhdu);
            }
        } else {
            // With more than one view type, the list only hands back a convertView built for the
            // same type, so each cast matches the holder created for that type.
            if (itemViewType == 1) {
                vhin = (ViewHolderIn) convertView.getTag();
            } else if (itemViewType == 2) {
                vhdl = (ViewHolderDetails) convertView.getTag();
            } else if (itemViewType == 3) {
                vhit = (ViewHolderInitialText) convertView.getTag();
            } else if (itemViewType == 16) {
                vhstp = (ViewHolderSTP) convertView.getTag();
            } else {
                vhdu = (ViewHolderDefult) convertView.getTag();
            }
        }

        SelectionRecordsEntity sre = list.get(position);
        if (sre != null) {
            if (itemViewType == 1) {
                // States -1, 0 and 1 each pick an icon. Any other value keeps whatever image the
                // view already held, which on a recycled row is the previous item's.
                switch (sre.getEditState()) {
                    case -1:
                        vhin.ivEditState.setImageResource(R.mipmap.tanhao);
                        break;
                    case 0:
                        vhin.ivEditState.setImageResource(R.mipmap.input_uncomp);
                        break;
                    case 1:
                        vhin.ivEditState.setImageResource(R.mipmap.input_comp);
                        break;
                }
                vhin.ivEditState.setVisibility(View.GONE);
                vhin.tvSelectionTextName.setText(sre.getSelectionName());
            } else if (itemViewType == 2) {
                // Both dividers are reset first so a recycled row does not keep the dividers of
                // the item it showed before.
                vhdl.lineGrayBottom.setVisibility(View.GONE);
                vhdl.lineItemGray.setVisibility(View.GONE);
                // For example, with five items and "其他" at position 2 the bottom divider shows;
                // with "其他" at position 4 it shows only when isFooter is true.
                if (sre.getSelectionName().equals("其他")) {
                    if (position != list.size() - 1) {
                        vhdl.lineGrayBottom.setVisibility(View.VISIBLE);
                    }
                    if (isFooter && position == list.size() - 1) {
                        vhdl.lineGrayBottom.setVisibility(View.VISIBLE);
                    }
                }
                vhdl.tvCommentName.setText(String.format("%s", "" + sre.getSelectionName()));
                // Only null gets the 未填写 placeholder here; an empty string is shown as blank,
                // unlike in type 3 rows.
                vhdl.tvCommentContent.setText(sre.getSelectionText() == null ? "未填写" : sre.getSelectionText());
            } else if (itemViewType == 3) {
                vhit.tvShowTextName.setText(sre.getSelectionName());
                // TextUtils.isEmpty treats null and "" alike. The unit is appended with no space,
                // so text 72 and unit kg show as 72kg, and a null unit adds nothing.
                if (!TextUtils.isEmpty(sre.getSelectionText())) {
                    vhit.tvShowItem.setText(String.format("%s%s", sre.getSelectionText(), sre.getUnit() == null ? "" : sre.getUnit()));
                } else {
                    vhit.tvShowItem.setText("未填写");
                }
            } else if (itemViewType == 16) {
                // The number is the list position plus one, so it counts every row above it, not
                // just plan rows; a plan at position 3 shows 4.
                vhstp.tvPlanNum.setText(position + 1 + "");
                // String.format turns a null text into the word null.
                vhstp.etPlanContext.setText(String.format("%s", sre.getSelectionText()));
            } else {
                if (vhdu != null) {
                    // Unknown types are logged with their value and show a fixed notice instead of
                    // entity data.
                    LogUtils.i("itemViewType:", itemViewType + "");
                    vhdu.tv_prompt_context.setText("异常选项请忽略");
                }
            }
        }


        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's own type is used as the view type with no mapping; see VIEW_TYPE_COUNT for
        // the allowed range.
        return list.get(position).getType();

    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    /**
     * Holder for type 2 rows. Its package-private fields are filled by the matching binding class
     * in this package when ButterKnife.bind runs.
     */
    static class ViewHolderDetails {
        @BindView(R.id.line_item_gray_bottom)
        View lineGrayBottom;
        @BindView(R.id.line_item_gray)
        View lineItemGray;
        @BindView(R.id.tv_comment_name)
        TextView tvCommentName;

        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;

        ViewHolderDetails(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderIn {
        @BindView(R.id.tv_category_name)
        TextView tvSelectionTextName;
        @BindView(R.id.iv_edit_state)
        ImageView ivEditState;

        ViewHolderIn(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderInitialText {
        @BindView(R.id.tv_show_text_name)
        TextView tvShowTextName;
        @BindView(R.id.tv_show_item)
        TextView tvShowItem;

        ViewHolderInitialText(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for every type that no other branch of getView handles.
     */
    static class ViewHolderDefult {
        @BindView(R.id.tv_prompt_context)
        TextView tv_prompt_context;

        ViewHolderDefult(View view) {
            ButterKnife.bind(this, view);
        }

    }

    static class ViewHolderSTP {
        @BindView(R.id.tv_plan_num)
        TextView tvPlanNum;
        @BindView(R.id.et_plan_context)
        TextView etPlanContext;

        ViewHolderSTP(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
