/*
 * Shows doctor entries as rows with an avatar, name, gender icon, title, a hospital, department
 * and specialty text, and four consultation buttons. getView recycles rows through a ViewHolder
 * kept in the row tag. It colours the online, phone and video buttons by whether the doctor's sti
 * value contains the digit 1, 2 or 3. It also attaches click listeners that report the row
 * position, a type code and the entry to the ClinicalSearchAction given to the constructor. The
 * list is read by reference on every call.
 */
package com.syvonia.branedor.index.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.entity.DoctorEntity;
import com.syvonia.branedor.utils.NetAddress;

import java.util.List;

public class ClinicalAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Receives every button tap; if it is null, any tap throws a NullPointerException.
     */
    private final ClinicalSearchAction action;
    private final List<DoctorEntity> listDoctor;
    /**
     * Type codes sent to action: 1 online, 2 phone, 3 video, 4 appointment.
     */
    private final int ONLINE = 1;
    private final int PHONE = 2;
    private final int VIDEO = 3;
    private final int APPOINTMENT = 4;

    public ClinicalAdapter(Context context, ClinicalSearchAction action,
                           List<DoctorEntity> listDoctor) {
        this.context = context;
        this.action = action;
        this.listDoctor = listDoctor;
    }

    @Override
    public int getCount() {
        return listDoctor.size();
    }

    @Override
    public DoctorEntity getItem(int position) {
        return listDoctor.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_docter_index, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listeners below can capture this entry.
        final DoctorEntity de = listDoctor.get(position);

        if (de != null) {
            // sti is turned into text and searched for digits, so one value can enable several
            // buttons; for example, 13 enables online and video and leaves phone gray.
            String sti = de.getSti() + "";
            if (sti.contains("1")) {
                // The enabled state is main-colour text and the active icon; each else branch
                // restores gray text and the inactive icon, so a recycled row never keeps a
                // previous doctor's state.
                viewHolder.tvOnlineClinical.setTextColor(context.getResources().getColor(R.color.main_color));
                viewHolder.ivOnlineClinical.setImageResource(R.mipmap.doctor_msg);
            } else {
                viewHolder.tvOnlineClinical.setTextColor(context.getResources().getColor(R.color.text_gray));
                viewHolder.ivOnlineClinical.setImageResource(R.mipmap.diagnosis_index_01_01);
            }
            if (sti.contains("2")) {
                viewHolder.tvPhoneClinical.setTextColor(context.getResources().getColor(R.color.main_color));
                viewHolder.ivPhoneClinical.setImageResource(R.mipmap.doctor_phone);
            } else {
                viewHolder.tvPhoneClinical.setTextColor(context.getResources().getColor(R.color.text_gray));
                viewHolder.ivPhoneClinical.setImageResource(R.mipmap.diagnosis_index_02_01);
            }
            if (sti.contains("3")) {
                viewHolder.tvVideoClinical.setTextColor(context.getResources().getColor(R.color.main_color));
                viewHolder.ivVideoClinical.setImageResource(R.mipmap.doctor_vide);
            } else {
                viewHolder.tvVideoClinical.setTextColor(context.getResources().getColor(R.color.text_gray));
                viewHolder.ivVideoClinical.setImageResource(R.mipmap.diagnosis_index_sp_01);
            }
            // Listeners are replaced on every bind, so a recycled row reports its current position
            // and entry, not the ones it showed when it was created.
            viewHolder.llOnlineClinical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.action(position, ONLINE, de);
                }
            });
            viewHolder.llPhoneClinical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.action(position, PHONE, de);
                }
            });
            viewHolder.llVideoClinical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.action(position, VIDEO, de);
                }
            });
            // The appointment button always reports type 4, and sti does not change its icon or
            // text.
            viewHolder.llAppointClinical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.action(position, APPOINTMENT, de);
                }
            });
            // Built from the thumbnail base address, the avatar path and then the fixed parameter
            // part; the SimpleDraweeView loads the image from the parsed Uri on every bind.
            String imgUrl = NetAddress.img_show_thum_url + de.getAvatar_url() + NetAddress.img_param;
            Uri uri = Uri.parse(imgUrl);
            viewHolder.ivDoctorHead.setImageURI(uri);
            // The name is concatenated before formatting, so a null name shows as the text null.
            viewHolder.tvDoctorName.setText(String.format("%s", de.getDoctor_name() + ""));
            // Any non-zero sex value picks the male icon; only 0 picks the female one.
            if (de.getSex() != 0) {
                viewHolder.ivDoctorGender.setImageResource(R.mipmap.sexman);
            } else {
                viewHolder.ivDoctorGender.setImageResource(R.mipmap.sexwoman);
            }
            viewHolder.tvDoctorTechnical.setText(String.format("%s", de.getTitle_name() + ""));
            // This local variable shadows the adapter's Context field for the rest of the block,
            // and it stays empty if building the text throws.
            String context = "";
            try {
                // Tabs are removed from the hospital name so that the single tab before the
                // department separates the two parts; for example, hospital X\tY and department Z
                // give 科室: XY, then a tab and Z, then a line 专长: with the specialty. A null
                // hospital name adds nothing.
                context = "科室: " + (de.getHospital_name() == null ? "" : de.getHospital_name().replaceAll("\\t", "")) + "\t" + de.getDept_name() + "\n" +
                        "专长: " + de.getSpec();
            } catch (Exception e) {

            }
            viewHolder.tvDoctorContext.setText(context);
        }
        return convertView;
    }

    /**
     * Implemented by the list's owner to handle a tapped button; type is one of the codes 1 to 4,
     * and actionResult is that row's entry.
     */
    public interface ClinicalSearchAction {
        void action(int position, int type, DoctorEntity actionResult);
    }

    /**
     * Caches a row's child views; ButterKnife.bind fills each annotated field by id, so every id
     * must exist in the item_docter_index layout.
     */
    static class ViewHolder {
        @BindView(R.id.iv_doctor_head)
        SimpleDraweeView ivDoctorHead;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.iv_doctor_gender)
        ImageView ivDoctorGender;
        @BindView(R.id.tv_doctor_technical)
        TextView tvDoctorTechnical;
        @BindView(R.id.rl_doctor_name)
        RelativeLayout rlDoctorName;
        @BindView(R.id.tv_doctor_context)
        TextView tvDoctorContext;
        @BindView(R.id.ll_online_clinical)
        LinearLayout llOnlineClinical;
        @BindView(R.id.ll_phone_clinical)
        LinearLayout llPhoneClinical;
        @BindView(R.id.ll_video_clinical)
        LinearLayout llVideoClinical;
        @BindView(R.id.ll_appoint_clinical)
        LinearLayout llAppointClinical;
        @BindView(R.id.iv_online_clinical)
        ImageView ivOnlineClinical;
        @BindView(R.id.tv_online_clinical)
        TextView tvOnlineClinical;
        @BindView(R.id.iv_phone_clinical)
        ImageView ivPhoneClinical;
        @BindView(R.id.tv_phone_clinical)
        TextView tvPhoneClinical;
        @BindView(R.id.iv_video_clinical)
        ImageView ivVideoClinical;
        @BindView(R.id.tv_video_clinical)
        TextView tvVideoClinical;
        @BindView(R.id.iv_appoint_clinical)
        ImageView ivAppointClinical;
        @BindView(R.id.tv_appoint_clinical)
        TextView tvAppointClinical;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
