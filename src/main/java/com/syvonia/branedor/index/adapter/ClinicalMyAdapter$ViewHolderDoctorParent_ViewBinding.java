/*
 * Attaches the views of one inflated doctor group row to the fields of a
 * ClinicalMyAdapter.ViewHolderDoctorParent, and later detaches them. The constructor finds each
 * view by resource id inside source and assigns it to the holder. unbind clears the same fields
 * and the stored holder, so it can succeed only once. Besides the doctor views, it fills the fold
 * button, the fast-find label and the grey line that the adapter's expand and collapse handlers
 * toggle.
 */
package com.syvonia.branedor.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ClinicalMyAdapter$ViewHolderDoctorParent_ViewBinding implements Unbinder {
  /**
   * The holder in use; it becomes null after unbind.
   */
  private ClinicalMyAdapter.ViewHolderDoctorParent target;

  @UiThread
  public ClinicalMyAdapter$ViewHolderDoctorParent_ViewBinding(
      ClinicalMyAdapter.ViewHolderDoctorParent target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field description,
    // so the group layout has to contain every id below.
    target.ivDoctorHead = Utils.findRequiredViewAsType(source, R.id.iv_doctor_head, "field 'ivDoctorHead'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
    target.tvDoctorConsult = Utils.findRequiredViewAsType(source, R.id.tv_doctor_consult, "field 'tvDoctorConsult'", TextView.class);
    target.tvDoctorContext = Utils.findRequiredViewAsType(source, R.id.tv_doctor_context, "field 'tvDoctorContext'", TextView.class);
    target.llOnlineClinical = Utils.findRequiredViewAsType(source, R.id.ll_online_clinical, "field 'llOnlineClinical'", LinearLayout.class);
    target.llPhoneClinical = Utils.findRequiredViewAsType(source, R.id.ll_phone_clinical, "field 'llPhoneClinical'", LinearLayout.class);
    target.llVideoClinical = Utils.findRequiredViewAsType(source, R.id.ll_video_clinical, "field 'llVideoClinical'", LinearLayout.class);
    target.llAppointClinical = Utils.findRequiredViewAsType(source, R.id.ll_appoint_clinical, "field 'llAppointClinical'", LinearLayout.class);
    // llDownData and lineGrayDown are the two views whose visibility the adapter switches when the
    // group is opened or closed.
    target.llDownData = Utils.findRequiredViewAsType(source, R.id.ll_down_data, "field 'llDownData'", LinearLayout.class);
    target.tvIsFind = Utils.findRequiredViewAsType(source, R.id.tv_is_find, "field 'tvIsFind'", TextView.class);
    target.lineGrayDown = Utils.findRequiredView(source, R.id.line_gray_down, "field 'lineGrayDown'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalMyAdapter.ViewHolderDoctorParent target = this.target;
    // A second call to unbind reaches this throw, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDoctorHead = null;
    target.tvDoctorName = null;
    target.tvDoctorPosition = null;
    target.tvDoctorConsult = null;
    target.tvDoctorContext = null;
    target.llOnlineClinical = null;
    target.llPhoneClinical = null;
    target.llVideoClinical = null;
    target.llAppointClinical = null;
    target.llDownData = null;
    target.tvIsFind = null;
    target.lineGrayDown = null;
  }
}
