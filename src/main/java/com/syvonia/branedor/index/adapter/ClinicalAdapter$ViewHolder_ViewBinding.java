/*
 * Fills the eighteen view fields of a ClinicalAdapter row holder by id from a row view, and nulls
 * them again on unbind. The avatar is looked up as a SimpleDraweeView. Four LinearLayouts act as
 * tap areas for the consultation types, and each one has an ImageView and TextView pair. A missing
 * id or a view of the wrong type makes the constructor throw with a message that names the field.
 */
package com.syvonia.branedor.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvonia.branedor.R;

public class ClinicalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClinicalAdapter.ViewHolder target;

  @UiThread
  public ClinicalAdapter$ViewHolder_ViewBinding(ClinicalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looked up as SimpleDraweeView, so the view with id iv_doctor_head in the row must be of that
    // type or the lookup throws.
    target.ivDoctorHead = Utils.findRequiredViewAsType(source, R.id.iv_doctor_head, "field 'ivDoctorHead'", SimpleDraweeView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.ivDoctorGender = Utils.findRequiredViewAsType(source, R.id.iv_doctor_gender, "field 'ivDoctorGender'", ImageView.class);
    target.tvDoctorTechnical = Utils.findRequiredViewAsType(source, R.id.tv_doctor_technical, "field 'tvDoctorTechnical'", TextView.class);
    target.rlDoctorName = Utils.findRequiredViewAsType(source, R.id.rl_doctor_name, "field 'rlDoctorName'", RelativeLayout.class);
    target.tvDoctorContext = Utils.findRequiredViewAsType(source, R.id.tv_doctor_context, "field 'tvDoctorContext'", TextView.class);
    // These four layouts are the click targets that getView wires to the callback with type codes
    // 1 to 4.
    target.llOnlineClinical = Utils.findRequiredViewAsType(source, R.id.ll_online_clinical, "field 'llOnlineClinical'", LinearLayout.class);
    target.llPhoneClinical = Utils.findRequiredViewAsType(source, R.id.ll_phone_clinical, "field 'llPhoneClinical'", LinearLayout.class);
    target.llVideoClinical = Utils.findRequiredViewAsType(source, R.id.ll_video_clinical, "field 'llVideoClinical'", LinearLayout.class);
    target.llAppointClinical = Utils.findRequiredViewAsType(source, R.id.ll_appoint_clinical, "field 'llAppointClinical'", LinearLayout.class);
    // Icon and label pairs follow in the order online, phone, video, appointment; getView
    // recolours only the first three pairs.
    target.ivOnlineClinical = Utils.findRequiredViewAsType(source, R.id.iv_online_clinical, "field 'ivOnlineClinical'", ImageView.class);
    target.tvOnlineClinical = Utils.findRequiredViewAsType(source, R.id.tv_online_clinical, "field 'tvOnlineClinical'", TextView.class);
    target.ivPhoneClinical = Utils.findRequiredViewAsType(source, R.id.iv_phone_clinical, "field 'ivPhoneClinical'", ImageView.class);
    target.tvPhoneClinical = Utils.findRequiredViewAsType(source, R.id.tv_phone_clinical, "field 'tvPhoneClinical'", TextView.class);
    target.ivVideoClinical = Utils.findRequiredViewAsType(source, R.id.iv_video_clinical, "field 'ivVideoClinical'", ImageView.class);
    target.tvVideoClinical = Utils.findRequiredViewAsType(source, R.id.tv_video_clinical, "field 'tvVideoClinical'", TextView.class);
    target.ivAppointClinical = Utils.findRequiredViewAsType(source, R.id.iv_appoint_clinical, "field 'ivAppointClinical'", ImageView.class);
    target.tvAppointClinical = Utils.findRequiredViewAsType(source, R.id.tv_appoint_clinical, "field 'tvAppointClinical'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields means a repeated unbind throws rather than running
    // twice.
    ClinicalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.ivDoctorHead = null;
    target.tvDoctorName = null;
    target.ivDoctorGender = null;
    target.tvDoctorTechnical = null;
    target.rlDoctorName = null;
    target.tvDoctorContext = null;
    target.llOnlineClinical = null;
    target.llPhoneClinical = null;
    target.llVideoClinical = null;
    target.llAppointClinical = null;
    target.ivOnlineClinical = null;
    target.tvOnlineClinical = null;
    target.ivPhoneClinical = null;
    target.tvPhoneClinical = null;
    target.ivVideoClinical = null;
    target.tvVideoClinical = null;
    target.ivAppointClinical = null;
    target.tvAppointClinical = null;
  }
}
