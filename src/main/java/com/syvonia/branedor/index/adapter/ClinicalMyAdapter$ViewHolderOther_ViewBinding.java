/*
 * Attaches the six views of a ClinicalMyAdapter.ViewHolderOther summary row to its fields, and
 * detaches them again. The constructor finds each view in source by id, with a class check. unbind
 * nulls the fields and clears the holder, so a repeated call throws.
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
import com.syvonia.branedor.widget.BadgeView;

public class ClinicalMyAdapter$ViewHolderOther_ViewBinding implements Unbinder {
  private ClinicalMyAdapter.ViewHolderOther target;

  @UiThread
  public ClinicalMyAdapter$ViewHolderOther_ViewBinding(ClinicalMyAdapter.ViewHolderOther target,
      View source) {
    this.target = target;

    target.ivDoctorHead = Utils.findRequiredViewAsType(source, R.id.iv_doctor_head, "field 'ivDoctorHead'", ImageView.class);
    target.ivDiagnosisType = Utils.findRequiredViewAsType(source, R.id.iv_diagnosis_type, "field 'ivDiagnosisType'", ImageView.class);
    target.tvDiagnosisTypeName = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_type_name, "field 'tvDiagnosisTypeName'", TextView.class);
    target.tvDiagnosisTime = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_time, "field 'tvDiagnosisTime'", TextView.class);
    target.tvDiagnosisContextOther = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_context_other, "field 'tvDiagnosisContextOther'", TextView.class);
    // The view at this id must be a BadgeView, the project widget the adapter sets up for unread
    // counts. Any other class makes the lookup throw.
    target.tvUnReadMsg = Utils.findRequiredViewAsType(source, R.id.tv_unread_msg, "field 'tvUnReadMsg'", BadgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalMyAdapter.ViewHolderOther target = this.target;
    // A second unbind ends here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDoctorHead = null;
    target.ivDiagnosisType = null;
    target.tvDiagnosisTypeName = null;
    target.tvDiagnosisTime = null;
    target.tvDiagnosisContextOther = null;
    target.tvUnReadMsg = null;
  }
}
