/*
 * Connects a ClinicalDoctorInfoAdapter.ViewHolder to the views of one inflated row. The
 * constructor looks up eleven views in the row by resource id and stores each one in the matching
 * holder field. unbind reverses this by clearing every field. Between the two calls the holder is
 * kept in the target field, and a null there marks that unbind has already run.
 */
package com.syvonia.branedor.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ClinicalDoctorInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, so a second unbind call can be
   * detected.
   */
  private ClinicalDoctorInfoAdapter.ViewHolder target;

  @UiThread
  public ClinicalDoctorInfoAdapter$ViewHolder_ViewBinding(ClinicalDoctorInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row has no view with that id,
    // or if the view is not of the given class. A layout that drops or retypes one of these ids
    // therefore fails here, when the row is bound, not later.
    target.ivItemDoctorHead = Utils.findRequiredViewAsType(source, R.id.iv_item_doctor_head, "field 'ivItemDoctorHead'", ImageView.class);
    target.tvItemDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_name, "field 'tvItemDoctorName'", TextView.class);
    target.tvItemDoctorAppoint = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_appoint, "field 'tvItemDoctorAppoint'", TextView.class);
    target.tvItemDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_position, "field 'tvItemDoctorPosition'", TextView.class);
    target.tvItemDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_hospital, "field 'tvItemDoctorHospital'", TextView.class);
    target.tvItemDoctorSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_specialty, "field 'tvItemDoctorSpecialty'", TextView.class);
    target.tvItemTagOne = Utils.findRequiredViewAsType(source, R.id.tv_item_tag_one, "field 'tvItemTagOne'", TextView.class);
    target.tvItemTagTwo = Utils.findRequiredViewAsType(source, R.id.tv_item_tag_two, "field 'tvItemTagTwo'", TextView.class);
    target.tvItemTagThree = Utils.findRequiredViewAsType(source, R.id.tv_item_tag_three, "field 'tvItemTagThree'", TextView.class);
    // The two dividers are looked up as plain View, so only their presence is checked, not their
    // class.
    target.lineNormalDivider = Utils.findRequiredView(source, R.id.line_normal_divider, "field 'lineNormalDivider'");
    target.lineEndDivider = Utils.findRequiredView(source, R.id.line_end_divider, "field 'lineEndDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalDoctorInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so calling unbind a second time reaches the
    // exception above.
    this.target = null;

    target.ivItemDoctorHead = null;
    target.tvItemDoctorName = null;
    target.tvItemDoctorAppoint = null;
    target.tvItemDoctorPosition = null;
    target.tvItemDoctorHospital = null;
    target.tvItemDoctorSpecialty = null;
    target.tvItemTagOne = null;
    target.tvItemTagTwo = null;
    target.tvItemTagThree = null;
    target.lineNormalDivider = null;
    target.lineEndDivider = null;
  }
}
