/*
 * Fills the five view fields of a BackfillDiseaseAdapter.ViewHolder from its row: the label, the
 * disease name and the three mark images. unbind nulls them again. Every id is required, so a row
 * without one of them makes the constructor throw with that field named.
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

/**
 * Binds the label, name and three mark icons of one disease row.
 */
public class BackfillDiseaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException instead of running twice.
   */
  private BackfillDiseaseAdapter.ViewHolder target;

  @UiThread
  public BackfillDiseaseAdapter$ViewHolder_ViewBinding(BackfillDiseaseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDiagnosisName = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_name, "field 'tvDiagnosisName'", TextView.class);
    target.tvDiagnosisContext = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_context, "field 'tvDiagnosisContext'", TextView.class);
    // The three images are bound in the order not, false, true, and the adapter sets each one from
    // a different is_diag value.
    target.ivNotDisease = Utils.findRequiredViewAsType(source, R.id.iv_not_disease, "field 'ivNotDisease'", ImageView.class);
    target.ivFalseDisease = Utils.findRequiredViewAsType(source, R.id.iv_false_disease, "field 'ivFalseDisease'", ImageView.class);
    target.ivTrueDisease = Utils.findRequiredViewAsType(source, R.id.iv_true_disease, "field 'ivTrueDisease'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackfillDiseaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiagnosisName = null;
    target.tvDiagnosisContext = null;
    target.ivNotDisease = null;
    target.ivFalseDisease = null;
    target.ivTrueDisease = null;
  }
}
