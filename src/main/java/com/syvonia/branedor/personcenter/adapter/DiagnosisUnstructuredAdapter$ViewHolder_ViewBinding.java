/*
 * Fills the label, the EditText and the three choice ImageViews of a
 * DiagnosisUnstructuredAdapter.ViewHolder from an inflated row, and nulls them on unbind; the
 * holder's constructor triggers it through ButterKnife.bind.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class DiagnosisUnstructuredAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private DiagnosisUnstructuredAdapter.ViewHolder target;

  @UiThread
  public DiagnosisUnstructuredAdapter$ViewHolder_ViewBinding(
      DiagnosisUnstructuredAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field, so the row layout must
    // keep all five views.
    target.tvDiagnosisName = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_name, "field 'tvDiagnosisName'", TextView.class);
    target.etDiagnosisContext = Utils.findRequiredViewAsType(source, R.id.ed_diagnosis_context, "field 'etDiagnosisContext'", EditText.class);
    target.ivNotDisease = Utils.findRequiredViewAsType(source, R.id.iv_not_disease, "field 'ivNotDisease'", ImageView.class);
    target.ivFalseDisease = Utils.findRequiredViewAsType(source, R.id.iv_false_disease, "field 'ivFalseDisease'", ImageView.class);
    target.ivTrueDisease = Utils.findRequiredViewAsType(source, R.id.iv_true_disease, "field 'ivTrueDisease'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisUnstructuredAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing an already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiagnosisName = null;
    target.etDiagnosisContext = null;
    target.ivNotDisease = null;
    target.ivFalseDisease = null;
    target.ivTrueDisease = null;
  }
}
