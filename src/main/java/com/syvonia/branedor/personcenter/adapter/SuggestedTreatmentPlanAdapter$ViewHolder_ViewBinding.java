/*
 * Binds a plan row's number label and its editable text field to the holder, and clears both on
 * unbind. A second unbind throws.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds the number and the editable text of one plan row.
 */
public class SuggestedTreatmentPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuggestedTreatmentPlanAdapter.ViewHolder target;

  @UiThread
  public SuggestedTreatmentPlanAdapter$ViewHolder_ViewBinding(SuggestedTreatmentPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the field name if tv_plan_num is missing or is not a TextView.
    target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
    // The field must be an EditText, since the adapter attaches a text watcher to it.
    target.etPlanContext = Utils.findRequiredViewAsType(source, R.id.et_plan_context, "field 'etPlanContext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestedTreatmentPlanAdapter.ViewHolder target = this.target;
    // Reports a repeated unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both views lets the row be freed.
    target.tvPlanNum = null;
    target.etPlanContext = null;
  }
}
