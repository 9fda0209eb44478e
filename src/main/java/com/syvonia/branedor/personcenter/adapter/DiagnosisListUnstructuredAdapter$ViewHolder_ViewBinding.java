/*
 * Fills the three TextView fields of a DiagnosisListUnstructuredAdapter.ViewHolder from an
 * inflated row, and clears them again on unbind; ButterKnife.bind in that holder's constructor is
 * what creates it.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class DiagnosisListUnstructuredAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks the binding as released.
   */
  private DiagnosisListUnstructuredAdapter.ViewHolder target;

  @UiThread
  public DiagnosisListUnstructuredAdapter$ViewHolder_ViewBinding(
      DiagnosisListUnstructuredAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or holds another view
    // type there.
    target.tvDiagnosisName = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_name, "field 'tvDiagnosisName'", TextView.class);
    target.tvDiagnosisContext = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_context, "field 'tvDiagnosisContext'", TextView.class);
    target.tvIsSureDisease = Utils.findRequiredViewAsType(source, R.id.tv_is_sure_disease, "field 'tvIsSureDisease'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisListUnstructuredAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiagnosisName = null;
    target.tvDiagnosisContext = null;
    target.tvIsSureDisease = null;
  }
}
