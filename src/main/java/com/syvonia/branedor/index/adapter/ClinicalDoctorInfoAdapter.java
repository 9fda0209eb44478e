/*
 * Supplies an AdapterView with one row per DoctorListInfoEntity from the list passed in. The
 * adapter holds that list by reference, so the count and items follow any later changes to it.
 * getView reuses a recycled row when one is given and finds its ViewHolder through the row's tag.
 * It then fills in the avatar, name, department and title, hospital, specialty and up to three
 * label chips, and picks the divider used on the last row. The row drawn for position 0 is
 * remembered and returned by getCurrentTipView.
 */
package com.syvonia.branedor.index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.syvonia.branedor.R;
import com.syvonia.branedor.index.entity.DoctorListInfoEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;

import java.util.List;

public class ClinicalDoctorInfoAdapter extends BaseAdapter {

    private final Context context;
    private final List<DoctorListInfoEntity> list;
    /**
     * Row view last drawn for position 0; null until that position has been drawn.
     */
    private View convertView;

    public ClinicalDoctorInfoAdapter(Context context, List<DoctorListInfoEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DoctorListInfoEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A row is inflated only when there is nothing to recycle. Its holder is stored as the
        // row's tag, so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_doctor_info, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        DoctorListInfoEntity doctorListInfoEntity = list.get(position);
        if (doctorListInfoEntity != null) {
            if (position == 0) {
                //首页， 默认展示
                setCurrentTipView(convertView);
            }

            // The avatar address is the thumbnail prefix, then the entity's avatar path, then a
            // fixed parameter suffix.
            String imgUrl = NetAddress.img_show_thum_url + doctorListInfoEntity.getAvatar_url()+ NetAddress.img_param;
            // The URL last loaded into this ImageView is kept as a view tag under the image's own
            // id. When a recycled row shows the same URL again, the Glide request and its 500 ms
            // cross-fade are skipped.
            if (!imgUrl.equals(vh.ivItemDoctorHead.getTag(R.id.iv_item_doctor_head))) {
                GlideUtils.getInstant(context)
                        .load(imgUrl)
                        .transition(new DrawableTransitionOptions().crossFade(500))
                        .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL,R.mipmap.head_man,false,R.mipmap.head_man, Priority.LOW))
                        .into(vh.ivItemDoctorHead);

                vh.ivItemDoctorHead.setTag(R.id.iv_item_doctor_head, imgUrl);
            }

            String doctorName = "" + doctorListInfoEntity.getDoctor_name();
            String position_text = doctorListInfoEntity.getDept_name() + " " + doctorListInfoEntity.getDoctor_title();
            String hospital = "" + doctorListInfoEntity.getHospital_name();
            String specialty = "" + doctorListInfoEntity.getSpec();
            String doctor_label = doctorListInfoEntity.getDoctor_label();
            vh.tvItemDoctorAppoint.setVisibility(View.GONE);
            vh.tvItemDoctorName.setText(doctorName);
            vh.tvItemDoctorPosition.setText(position_text);
            vh.tvItemDoctorHospital.setText(hospital);
            vh.tvItemDoctorSpecialty.setText(specialty);
            // All three chips are hidden first, because a recycled row may still show the previous
            // item's tags. Only the branch below makes some of them visible again.
            tagHint(vh);
            if (!TextUtils.isEmpty(doctor_label)) {
                // Labels are comma-separated. For example, "A,B" fills the first two chips and
                // "A,B,C" fills all three. Any other count, such as four labels, leaves every chip
                // hidden.
                if (!doctor_label.contains(",")) {
                    //单个标签
                    vh.tvItemTagOne.setVisibility(View.VISIBLE);
                    vh.tvItemTagOne.setText(doctor_label);
                } else {
                    String[] tags = doctor_label.split(",");
                    if (tags.length == 2) {
                        //两个标签
                        vh.tvItemTagOne.setVisibility(View.VISIBLE);
                        vh.tvItemTagTwo.setVisibility(View.VISIBLE);
                        vh.tvItemTagOne.setText(tags[0]);
                        vh.tvItemTagTwo.setText(tags[1]);
                    } else if (tags.length == 3) {
                        //三个标签
                        vh.tvItemTagOne.setVisibility(View.VISIBLE);
                        vh.tvItemTagTwo.setVisibility(View.VISIBLE);
                        vh.tvItemTagThree.setVisibility(View.VISIBLE);
                        vh.tvItemTagOne.setText(tags[0]);
                        vh.tvItemTagTwo.setText(tags[1]);
                        vh.tvItemTagThree.setText(tags[2]);
                    }
                }
            }
        }

        // This runs even when the entity is null, so each row shows exactly one divider: the end
        // divider on the last row and the normal one everywhere else.
        if (position == getCount() - 1) {
            vh.lineNormalDivider.setVisibility(View.GONE);
            vh.lineEndDivider.setVisibility(View.VISIBLE);
        } else {
            vh.lineNormalDivider.setVisibility(View.VISIBLE);
            vh.lineEndDivider.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 根据修改当前展示的tipview
     */
    private void setCurrentTipView(View convertView) {
        // Called only for position 0, so the field holds whichever row view most recently drew the
        // first item.
        this.convertView = convertView;
    }

    /**
     * 获取当前展示的tipview
     */
    public View getCurrentTipView() {
        // Returns null until position 0 has been drawn. The view returned may have been recycled
        // for another position since then.
        return convertView;
    }

    private void tagHint(ViewHolder vh) {
        // GONE is used so hidden chips take up no space in the row.
        vh.tvItemTagOne.setVisibility(View.GONE);
        vh.tvItemTagTwo.setVisibility(View.GONE);
        vh.tvItemTagThree.setVisibility(View.GONE);
    }

    /**
     * Holds the row's views so getView does not search the row on every call. ButterKnife fills
     * these fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_doctor_head)
        ImageView ivItemDoctorHead;
        @BindView(R.id.tv_item_doctor_name)
        TextView tvItemDoctorName;
        @BindView(R.id.tv_item_doctor_appoint)
        TextView tvItemDoctorAppoint;
        @BindView(R.id.tv_item_doctor_position)
        TextView tvItemDoctorPosition;
        @BindView(R.id.tv_item_doctor_hospital)
        TextView tvItemDoctorHospital;
        @BindView(R.id.tv_item_doctor_specialty)
        TextView tvItemDoctorSpecialty;
        @BindView(R.id.tv_item_tag_one)
        TextView tvItemTagOne;
        @BindView(R.id.tv_item_tag_two)
        TextView tvItemTagTwo;
        @BindView(R.id.tv_item_tag_three)
        TextView tvItemTagThree;
        @BindView(R.id.line_normal_divider)
        View lineNormalDivider;
        @BindView(R.id.line_end_divider)
        View lineEndDivider;

        ViewHolder(View view) {
            // Assigns every @BindView field through
            // ClinicalDoctorInfoAdapter$ViewHolder_ViewBinding. A row layout missing any of these
            // ids fails at this point.
            ButterKnife.bind(this, view);
        }
    }
}
