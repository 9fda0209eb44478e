/*
 * Fills the doctor-row holder of ClinicalIndexInfoAdapter with the views of an inflated row and
 * undoes it on unbind. The constructor resolves eleven ids against the source view and writes them
 * into the holder's fields. unbind may run only once: it nulls its own target, then each holder
 * field.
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

public class ClinicalIndexInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding writes. It is non-null between construction and the first
   * unbind.
   */
  private ClinicalIndexInfoAdapter.ViewHolder target;

  @UiThread
  public ClinicalIndexInfoAdapter$ViewHolder_ViewBinding(ClinicalIndexInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing from the source or the found view is not an
    // ImageView. The field name string only labels that error.
    target.ivItemDoctorHead = Utils.findRequiredViewAsType(source, R.id.iv_item_doctor_head, "field 'ivItemDoctorHead'", ImageView.class);
    target.tvItemDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_name, "field 'tvItemDoctorName'", TextView.class);
    target.tvItemDoctorAppoint = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_appoint, "field 'tvItemDoctorAppoint'", TextView.class);
    target.tvItemDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_position, "field 'tvItemDoctorPosition'", TextView.class);
    target.tvItemDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_hospital, "field 'tvItemDoctorHospital'", TextView.class);
    target.tvItemDoctorSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_specialty, "field 'tvItemDoctorSpecialty'", TextView.class);
    // The three tag views are resolved here even though the adapter may hide them later; binding
    // needs only that they exist in the layout.
    target.tvItemTagOne = Utils.findRequiredViewAsType(source, R.id.tv_item_tag_one, "field 'tvItemTagOne'", TextView.class);
    target.tvItemTagTwo = Utils.findRequiredViewAsType(source, R.id.tv_item_tag_two, "field 'tvItemTagTwo'", TextView.class);
    target.tvItemTagThree = Utils.findRequiredViewAsType(source, R.id.tv_item_tag_three, "field 'tvItemTagThree'", TextView.class);
    // Dividers are fetched as plain Views because the adapter only toggles their visibility.
    target.lineNormalDivider = Utils.findRequiredView(source, R.id.line_normal_divider, "field 'lineNormalDivider'");
    target.lineEndDivider = Utils.findRequiredView(source, R.id.line_end_divider, "field 'lineEndDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalIndexInfoAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field in the same set the constructor filled, so no row view stays reachable
    // through the holder.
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
