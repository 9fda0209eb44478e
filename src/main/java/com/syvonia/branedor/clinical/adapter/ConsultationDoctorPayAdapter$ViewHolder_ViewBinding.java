/*
 * Connects a ConsultationDoctorPayAdapter.ViewHolder to its row view. The constructor looks up
 * five views in the source by id and stores them in the holder's fields, and unbind clears them
 * again. Utils.findRequiredViewAsType fails when a view is missing or has another type, and its
 * message names the field.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ConsultationDoctorPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsultationDoctorPayAdapter.ViewHolder target;

  @UiThread
  public ConsultationDoctorPayAdapter$ViewHolder_ViewBinding(
      ConsultationDoctorPayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivDoctorPerson = Utils.findRequiredViewAsType(source, R.id.iv_doctor_person, "field 'ivDoctorPerson'", ImageView.class);
    target.tvDoctorNamePosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name_position, "field 'tvDoctorNamePosition'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvConsultationMoney = Utils.findRequiredViewAsType(source, R.id.tv_consultation_money, "field 'tvConsultationMoney'", TextView.class);
    target.rlCheckDoctor = Utils.findRequiredViewAsType(source, R.id.rl_check_doctor, "field 'rlCheckDoctor'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationDoctorPayAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the holder.
    this.target = null;

    target.ivDoctorPerson = null;
    target.tvDoctorNamePosition = null;
    target.tvDoctorDepartment = null;
    target.tvConsultationMoney = null;
    target.rlCheckDoctor = null;
  }
}
