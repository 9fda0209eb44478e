/*
 * Connects DiagnosisAdapter.ViewHolder to a row view by finding five views by id: the name and
 * content TextViews and the three choice ImageViews. Each lookup fails immediately if the id is
 * absent or the view has another type, so the row layout must keep all five ids. unbind nulls the
 * same five fields and may run only once; a second call throws IllegalStateException.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class DiagnosisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiagnosisAdapter.ViewHolder target;

  @UiThread
  public DiagnosisAdapter$ViewHolder_ViewBinding(DiagnosisAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDiagnosisName = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_name, "field 'tvDiagnosisName'", TextView.class);
    target.tvDiagnosisContext = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_context, "field 'tvDiagnosisContext'", TextView.class);
    target.ivNotDisease = Utils.findRequiredViewAsType(source, R.id.iv_not_disease, "field 'ivNotDisease'", ImageView.class);
    target.ivFalseDisease = Utils.findRequiredViewAsType(source, R.id.iv_false_disease, "field 'ivFalseDisease'", ImageView.class);
    target.ivTrueDisease = Utils.findRequiredViewAsType(source, R.id.iv_true_disease, "field 'ivTrueDisease'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, which is what lets a repeated unbind be detected.
    this.target = null;

    target.tvDiagnosisName = null;
    target.tvDiagnosisContext = null;
    target.ivNotDisease = null;
    target.ivFalseDisease = null;
    target.ivTrueDisease = null;
  }
}
