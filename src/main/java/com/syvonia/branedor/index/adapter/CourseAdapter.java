/*
 * Shows a list of course videos, one card per VideoInfoBean, all with the same hot-course layout.
 * getView inflates a row and stores its holder in the tag, or reuses a recycled row's holder. It
 * then loads the course image only when its URL changed and sets the name, price and dividers. The
 * list is held by reference and read on every call.
 */
package com.syvonia.branedor.index.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.index.entity.IndexPatientEntity.DataBean.VideoInfoBean;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.widget.RoundedImageView;

import java.util.List;

public class CourseAdapter extends BaseAdapter{
    /**
     * The caller's list. The count and rows are read from it on each call, so edits need
     * notifyDataSetChanged.
     */
    private final List<VideoInfoBean> listVideo;
    private final Context context;

    public CourseAdapter(Context context, List<VideoInfoBean> listVideo) {
        this.context = context;
        this.listVideo = listVideo;
    }

    @Override
    public int getCount() {
        return listVideo.size();
    }

    @Override
    public VideoInfoBean getItem(int position) {
        return listVideo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View childView, ViewGroup parent) {
        View convertView = null;
        ViewHolder vh = null;
        // With only one layout, any recycled view already holds a ViewHolder in its tag.
        if (childView==null){
            convertView = View.inflate(context,R.layout.item_index_hot_course_layout,null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            convertView = childView;
            vh = (ViewHolder) convertView.getTag();
        }
        VideoInfoBean dvib = listVideo.get(position);
        if (dvib!=null){
            // The banner-sized URL is built from the bean's picture path between the NetAddress
            // prefix and suffix.
            String url = NetAddress.img_show_thum_url + dvib.getPicture_url() + NetAddress.img_param_banner;
            LogUtils.i( "inff_course_img",""+ url );
            // The URL cached on the ImageView avoids a second Glide request when a recycled row
            // shows the same picture.
            if (!url.equals( vh.itemIvCourse.getTag( R.id.item_iv_course ) )) {
                GlideUtils.getInstant( context ).load( url )
                        .apply( ImageUtils.setRequestOptionsNormal( DiskCacheStrategy.ALL,
                                R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW ) )
                        .into( vh.itemIvCourse );//设置图片
                vh.itemIvCourse.setTag( R.id.item_iv_course, url );
            }
            String title = "" +dvib.getClass_name();
            // A yen sign is prefixed, e.g. 30 becomes ¥30.
            String price =  "¥"+dvib.getClass_price();
            // The doctor line is a fixed text, not read from the bean.
            String doctorIntroduce = "李华 内分泌科";
            vh.itemTvCourseName.setText(title);//课程名称
            vh.itemTvDoctorInfo.setText(doctorIntroduce);//医生信息
            vh.itemTvCoursePrice.setText(price);//课程售价
        }
        //设置分割线
        if (position==getCount()-1){
            // Only the final position gets the end divider; with 5 items, position 4 does. This
            // runs outside the null check, so a null bean still gets the right divider.
            vh.lineNormalDivider.setVisibility(View.GONE);
            vh.lineEndDivider.setVisibility(View.VISIBLE);
        }else{
            vh.lineNormalDivider.setVisibility( View.VISIBLE );
            vh.lineEndDivider.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Views of one course card, filled once per inflated row.
     */
    static class ViewHolder {
        @BindView( R.id.item_tv_course_name )
        TextView itemTvCourseName;//课程名称
        @BindView( R.id.item_tv_doctor_info )
        TextView itemTvDoctorInfo;//医生信息
        @BindView( R.id.item_tv_course_price )
        TextView itemTvCoursePrice;//课程售价
        @BindView( R.id.item_tv_buy_num )
        TextView itemTvBuyNum;//购买量
        @BindView( R.id.item_iv_course )
        RoundedImageView itemIvCourse;//课程图标

        @BindView( R.id.line_normal_divider )
        View lineNormalDivider;//分割线Noraml
        @BindView( R.id.line_end_divider )
        View lineEndDivider;//分割线End


        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }
}
