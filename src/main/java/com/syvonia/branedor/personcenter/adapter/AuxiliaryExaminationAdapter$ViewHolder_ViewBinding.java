/*
 * Fills the name text and state image fields of an AuxiliaryExaminationAdapter.ViewHolder from its
 * row view, and nulls them on unbind.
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
 * Binds the name and state icon of one examination row.
 */
public class AuxiliaryExaminationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind throw.
   */
  private AuxiliaryExaminationAdapter.ViewHolder target;

  @UiThread
  public AuxiliaryExaminationAdapter$ViewHolder_ViewBinding(AuxiliaryExaminationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required. A row without tv_category_name or iv_edit_state makes the
    // constructor throw with the field named.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.ivEditState = Utils.findRequiredViewAsType(source, R.id.iv_edit_state, "field 'ivEditState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuxiliaryExaminationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.ivEditState = null;
  }
}
