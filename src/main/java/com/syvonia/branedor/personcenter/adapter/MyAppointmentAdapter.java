/*
 * Fills a ListView with appointment beans, one item_my_appointment row each, reusing rows through
 * a ViewHolder kept in the view tag. For each row it loads the doctor's round avatar with Glide,
 * then writes name, department and title, consultation time and weekday, and hospital. Rows for
 * appointments not marked available are dimmed. A top gap line appears only above the first row.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.MyAppointListEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;

import java.util.List;

/**
 * Class description：the adapter of MyappointMent
 */
public class MyAppointmentAdapter extends BaseAdapter {

    /**
     * Held by reference; the count and items always reflect the list's current contents, so it
     * must not be null.
     */
    private final List<MyAppointListEntity.DataBean> listData;
    private final Context context;

    public MyAppointmentAdapter(Context context, List<MyAppointListEntity.DataBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public MyAppointListEntity.DataBean getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // Inflated with no parent; the holder binds all its views once, and the tag carries it
            // to later reuse.
            convertView = View.inflate(context, R.layout.item_my_appointment, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The gap is reset to GONE on every bind before showing it for position 0. Otherwise a
        // recycled former first row would keep its gap at another position.
        vh.lineFirstGap.setVisibility(View.GONE);
        if (position == 0) {
            vh.lineFirstGap.setVisibility(View.VISIBLE);
        }
        MyAppointListEntity.DataBean mldb = listData.get(position);
        if (mldb != null) {

            // The avatar address is built by joining the thumbnail prefix, the bean's avatar path
            // and a fixed parameter suffix from NetAddress.
            String imgUrl = NetAddress.img_show_thum_url + mldb.getAvatar_url() + NetAddress.img_param;
            // Loads with a 500 ms cross-fade and a circle options helper. The helper is given
            // disk-cache strategy ALL, the head_man drawable in two slots, and low priority.
            GlideUtils.getInstant(context).load(imgUrl).transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL,R.mipmap.head_man,false,R.mipmap.head_man, Priority.LOW)).into(vh.ivDoctorHead);
            // Concatenating with "" turns a null doctor name into the text "null" rather than
            // passing null to setText.
            String doctorName = "" + mldb.getDoctor_name();
            String positionContext = mldb.getDept_name() + " " + mldb.getDoctor_title();
            // The label reads "consultation time" in Chinese, with the weekday in brackets: start
            // time S and weekday W give "面诊时间: S(W)".
            String consultationTime = "面诊时间: " + mldb.getService_start_time() + "(" + mldb.getWeekday() + ")";
            String consultationPlace = "面诊地点: " + mldb.getHospital();
            vh.tvDoctorName.setText(doctorName);
            vh.tvDoctorTitle.setText(positionContext);
            vh.itemConsultationTime.setText(consultationTime);
            vh.itemConsultationAddress.setText(consultationPlace);
            // Only an availability value of exactly 1 gives full opacity; any other value draws
            // the details at half opacity.
            if (mldb.getIs_available() == 1) {
                vh.llItemAppointmentDoctorContext.setAlpha(1.0f);
            } else {
                vh.llItemAppointmentDoctorContext.setAlpha(0.5f);
            }
        }

        return convertView;
    }

    /**
     * Views are injected by its binding class when ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.line_first_gap)
        View lineFirstGap;
        @BindView(R.id.iv_doctor_head)
        ImageView ivDoctorHead;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_doctor_title)
        TextView tvDoctorTitle;
        @BindView(R.id.iv_right_next)
        ImageView ivRightNext;
        @BindView(R.id.rl_my_doctor)
        RelativeLayout rlMyDoctor;
        @BindView(R.id.item_consultation_time)
        TextView itemConsultationTime;
        @BindView(R.id.item_consultation_address)
        TextView itemConsultationAddress;
        @BindView(R.id.cv_item_appoint_doctor_context)
        CardView cvItemAppointDoctorContext;
        @BindView(R.id.ll_item_appointment_doctor_context)
        LinearLayout llItemAppointmentDoctorContext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
