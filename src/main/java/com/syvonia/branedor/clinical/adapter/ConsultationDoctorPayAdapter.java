/*
 * Supplies a BaseAdapter list with one row per doctor order, showing an avatar, the name with
 * title, the department and a price. getView inflates the row layout only when no recycled view is
 * passed in. It then builds a ViewHolder, whose fields ButterKnife fills, and keeps it in the
 * view's tag. On reuse it reads the holder back from the tag and fills the views from the list
 * entry at that position.
 */
package com.syvonia.branedor.clinical.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.entity.ConsultationDoctorPayEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.NetAddress;

import java.util.List;

public class ConsultationDoctorPayAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference; the count and rows follow whatever the list contains when the view
     * refreshes.
     */
    private final List<ConsultationDoctorPayEntity.DataBean.OrderInfoBean> list;

    public ConsultationDoctorPayAdapter(Context context, List<ConsultationDoctorPayEntity.DataBean.OrderInfoBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ConsultationDoctorPayEntity.DataBean.OrderInfoBean getItem(int position) {
        // A position at or past the end returns null instead of throwing; a negative position
        // still goes to list.get.
        if(position >= list.size()){
            return null;
        }else {
            return list.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids do not stay stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if(convertView == null){
            // Inflated with no parent, so layout params from the row's XML root are not applied.
            convertView = View.inflate(context, R.layout.item_consultation_doctor_price_info,null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder)convertView.getTag();
        }

        ConsultationDoctorPayEntity.DataBean.OrderInfoBean coib = list.get(position);
        // A null entry leaves a recycled row showing its previous contents.
        if(coib != null){
            // The avatar URL is the thumbnail prefix, then the entity's avatar path, then the
            // image parameter; it is loaded as a circle without disk caching.
            String doctorImg = NetAddress.img_show_thum_url + coib.getAvatar_url() + NetAddress.img_param;
            String doctorContext = coib.getDoctor_name() + " " + coib.getTitle_name();
            String dept = "" + coib.getDept_name();
            // The price is the amount prefixed with a yen sign, e.g. an amount of 50 shows ¥50.
            String price = "¥" + coib.getAmount();

            GlideUtils.getInstant(context)
                    .load(doctorImg)
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL))
                    .into(vh.ivDoctorPerson);
            vh.tvDoctorNamePosition.setText(doctorContext);
            vh.tvDoctorDepartment.setText(dept);
            vh.tvConsultationMoney.setText(price);

        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_doctor_person)
        ImageView ivDoctorPerson;
        @BindView(R.id.tv_doctor_name_position)
        TextView tvDoctorNamePosition;
        @BindView(R.id.tv_doctor_department)
        TextView tvDoctorDepartment;
        @BindView(R.id.tv_consultation_money)
        TextView tvConsultationMoney;
        @BindView(R.id.rl_check_doctor)
        RelativeLayout rlCheckDoctor;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
