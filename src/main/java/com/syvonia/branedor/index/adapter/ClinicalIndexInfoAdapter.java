/*
 * Feeds a ListView with a mixed list of DoctorListInfoEntity rows. Rows with item_type 0 become
 * doctor cards and rows with type 1 become course cards, each with its own layout and holder.
 * getView reuses a recycled view by reading its holder from the view tag. It loads the row image
 * through Glide only when the URL differs from the one remembered on the ImageView, then fills
 * text, label tags and dividers. The list is held by reference and read on every call.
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
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.widget.RoundedImageView;

import java.util.List;

public class ClinicalIndexInfoAdapter extends BaseAdapter {
    /**
     * Shared with the caller. getCount, getItem, getItemViewType and getView all read it directly,
     * so changes must be followed by notifyDataSetChanged.
     */
    private final List<DoctorListInfoEntity> list;
    private final Context context;

    private boolean isShowCourseTitle = true;

    public ClinicalIndexInfoAdapter(Context context, List<DoctorListInfoEntity> list) {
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
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View childView, ViewGroup parent) {
        View convertView = null;
        ViewHolder vh = null;
        ViewHolderC vhc = null;
        // The type picks both the layout to inflate and the holder to use. ListView returns a
        // recycled view only to a row of the same type, so the tag cast below matches the view.
        int type = getItemViewType(position);
        if (childView == null) {
            switch (type) {
                case 0: {//医生
                    convertView = View.inflate(context, R.layout.item_doctor_info, null);
                    vh = new ViewHolder(convertView);
                    convertView.setTag(vh);
                    break;
                }
                case 1: {//课程
                    convertView = View.inflate(context, R.layout.item_index_hot_course_layout, null);
                    vhc = new ViewHolderC(convertView);
                    convertView.setTag(vhc);
                    break;
                }
            }
        } else {
            convertView = childView;
            switch (type) {
                case 0:
                    // This is the holder stored with setTag when this view was first inflated.
                    vh = (ViewHolder) convertView.getTag();
                    break;
                case 1:
                    vhc = (ViewHolderC) convertView.getTag();
                    break;
            }
        }
        DoctorListInfoEntity rdb = list.get(position);
        if (rdb != null) {
            if (type == 0) {
                // The thumbnail URL is the avatar path wrapped by the NetAddress prefix and
                // suffix.
                String imgUrl = NetAddress.img_show_thum_url + rdb.getAvatar_url() + NetAddress.img_param;
                // The URL last loaded into this ImageView is kept as a keyed tag. When a recycled
                // view is bound to the same URL again, Glide is not asked to reload it.
                if (!imgUrl.equals(vh.ivItemDoctorHead.getTag(R.id.iv_item_doctor_head))) {
                    // Cross-fades over 500 ms, with head_man passed to ImageUtils for both
                    // drawable slots and loaded at low priority.
                    GlideUtils.getInstant(context).load(imgUrl)
                            .transition(new DrawableTransitionOptions().crossFade(500))
                            .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man,
                                    false, R.mipmap.head_man, Priority.LOW)).into(vh.ivItemDoctorHead);
                    // Recorded after the request is started, so the next bind compares against
                    // this URL.
                    vh.ivItemDoctorHead.setTag(R.id.iv_item_doctor_head, imgUrl);
                }
                String doctorName = "" + rdb.getDoctor_name();
                // Joins the department and the title with one space, e.g. department X and title Y
                // give "X Y".
                String positionContext = rdb.getDept_name() + " " + rdb.getDoctor_title();
                String hospitalName = "" + rdb.getHospital_name();
                String spec = "" + rdb.getSpec();
                String doctorLabel = rdb.getDoctor_label();

                // The appointment count view is hidden on every doctor row.
                vh.tvItemDoctorAppoint.setVisibility(View.GONE);//预约量
                vh.tvItemDoctorName.setText(doctorName);//医生姓名
                vh.tvItemDoctorPosition.setText(positionContext);//医生科室、职位
                vh.tvItemDoctorHospital.setText(hospitalName);//医生所在医院
                vh.tvItemDoctorSpecialty.setText(spec);//专业
                // All three tags are hidden first because a recycled view may still show tags from
                // an earlier doctor; the branches below only turn tags on.
                tagHint(vh);
                //标签
                if (!TextUtils.isEmpty(doctorLabel)) {
                    // Labels are comma-separated. "A" shows tag one, "A,B" shows tags one and two,
                    // and "A,B,C" shows all three. Any other split count, such as four labels,
                    // leaves every tag hidden.
                    if (!doctorLabel.contains(",")) {
                        vh.tvItemTagOne.setVisibility(View.VISIBLE);
                        vh.tvItemTagOne.setText(doctorLabel);
                    } else {
                        String[] labels = doctorLabel.split(",");
                        if (labels.length == 2) {
                            vh.tvItemTagOne.setVisibility(View.VISIBLE);
                            vh.tvItemTagTwo.setVisibility(View.VISIBLE);
                            vh.tvItemTagOne.setText(labels[0]);
                            vh.tvItemTagTwo.setText(labels[1]);
                        } else if (labels.length == 3) {
                            vh.tvItemTagOne.setVisibility(View.VISIBLE);
                            vh.tvItemTagTwo.setVisibility(View.VISIBLE);
                            vh.tvItemTagThree.setVisibility(View.VISIBLE);
                            vh.tvItemTagOne.setText(labels[0]);
                            vh.tvItemTagTwo.setText(labels[1]);
                            vh.tvItemTagThree.setText(labels[2]);
                        }
                    }
                }

                //设置分割线
                if (rdb.isDoctorEnd()) {
                    // Both dividers are set in each branch because a recycled view keeps whichever
                    // one was visible before. The end divider marks the row flagged as the last
                    // doctor.
                    vh.lineNormalDivider.setVisibility(View.GONE);
                    vh.lineEndDivider.setVisibility(View.VISIBLE);
                } else {
                    vh.lineNormalDivider.setVisibility(View.VISIBLE);
                    vh.lineEndDivider.setVisibility(View.GONE);
                }
            } else if (type == 1) {
                // The course section header appears only on the row flagged as the first course.
                // It is hidden otherwise so that recycled rows do not keep it.
                if (rdb.isCourseStart()) {
                    vhc.tvCourseTitleName.setVisibility(View.VISIBLE);//设置当前course标题可见
                } else {
                    vhc.tvCourseTitleName.setVisibility(View.GONE);//设置当前course标题不可见
                }
                // Course images use the banner suffix instead of the avatar one, with the same tag
                // check against reloading.
                String url = NetAddress.img_show_thum_url + rdb.getPicture_url() + NetAddress.img_param_banner;
                LogUtils.i("inff_course_img", "" + url);
                if (!url.equals(vhc.itemIvCourse.getTag(R.id.item_iv_course))) {
                    GlideUtils.getInstant(context).load(url)
                            .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL,
                                    R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW))
                            .into(vhc.itemIvCourse);//设置图片
                    vhc.itemIvCourse.setTag(R.id.item_iv_course, url);
                }
                String title = "" + rdb.getClass_name();
                // A yen sign is prefixed, so a price of 99 shows as ¥99.
                String price = "¥" + rdb.getClass_price();
                // Doctor name and department, separated by a space.
                String doctorIntroduce = rdb.getDoctor_name() + " " + rdb.getDept_name();

                vhc.itemTvCourseName.setText(title);//课程名称
                vhc.itemTvDoctorInfo.setText(doctorIntroduce);//医生信息
                vhc.itemTvCoursePrice.setText(price);//课程售价

                //设置分割线
                if (rdb.isCourseEnd()) {
                    // Same divider swap as on doctor rows, keyed on the last-course flag.
                    vhc.lineNormalDivider.setVisibility(View.GONE);
                    vhc.lineEndDivider.setVisibility(View.VISIBLE);
                } else {
                    vhc.lineNormalDivider.setVisibility(View.VISIBLE);
                    vhc.lineEndDivider.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    /**
     * Views of one course row. Its layout is the one CourseAdapter also inflates.
     */
    static class ViewHolderC {
        @BindView(R.id.tv_course_title_name)
        TextView tvCourseTitleName;//课程标题名称
        @BindView(R.id.item_iv_course)
        RoundedImageView itemIvCourse;
        @BindView(R.id.item_tv_course_name)
        TextView itemTvCourseName;
        @BindView(R.id.item_tv_doctor_info)
        TextView itemTvDoctorInfo;
        @BindView(R.id.item_tv_course_price)
        TextView itemTvCoursePrice;
        @BindView(R.id.iv_buy_icon)
        ImageView ivBuyIcon;
        @BindView(R.id.item_tv_buy_num)
        TextView itemTvBuyNum;

        @BindView(R.id.line_normal_divider)
        View lineNormalDivider;//分割线Noraml
        @BindView(R.id.line_end_divider)
        View lineEndDivider;//分割线End

        ViewHolderC(View view) {
            // Fills the annotated fields from the row view; a missing id fails here, at inflation
            // time.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of one doctor row, found once per inflated view and then reached again through the
     * view tag.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_doctor_head)
        ImageView ivItemDoctorHead;//医生头像
        @BindView(R.id.tv_item_doctor_name)
        TextView tvItemDoctorName;//医生名称
        @BindView(R.id.tv_item_doctor_appoint)
        TextView tvItemDoctorAppoint;//医生预约量
        @BindView(R.id.tv_item_doctor_position)
        TextView tvItemDoctorPosition;//医生职称
        @BindView(R.id.tv_item_doctor_hospital)
        TextView tvItemDoctorHospital;//医生所在医院
        @BindView(R.id.tv_item_doctor_specialty)
        TextView tvItemDoctorSpecialty;//医生专业
        @BindView(R.id.tv_item_tag_one)
        TextView tvItemTagOne;//标签第一个
        @BindView(R.id.tv_item_tag_two)
        TextView tvItemTagTwo;//标签第二个
        @BindView(R.id.tv_item_tag_three)
        TextView tvItemTagThree;//标签第三个

        @BindView(R.id.line_normal_divider)
        View lineNormalDivider;//分割线
        @BindView(R.id.line_end_divider)
        View lineEndDivider;//分割线Bottom

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 默认隐藏标签文字
     */
    private void tagHint(ViewHolder vh) {
        vh.tvItemTagOne.setVisibility(View.GONE);
        vh.tvItemTagTwo.setVisibility(View.GONE);
        vh.tvItemTagThree.setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's item_type is the view type. Because getViewTypeCount returns 2, ListView
        // accepts only 0 and 1 here.
        return list.get(position).getItem_type();
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every item_type value that getItemViewType can return.
        return 2;
    }
}
