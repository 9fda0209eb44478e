/*
 * Fills the category-name text and fill-state image fields of a
 * HealthRecordsCategoryAdapter.ViewHolder from its row, and nulls them on unbind.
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
 * Binds the name and fill-state icon of one category row.
 */
public class HealthRecordsCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeated call fails at once with IllegalStateException.
   */
  private HealthRecordsCategoryAdapter.ViewHolder target;

  @UiThread
  public HealthRecordsCategoryAdapter$ViewHolder_ViewBinding(HealthRecordsCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are required, so a row without tv_category_name or iv_edit_state makes the
    // constructor throw with the field named. The image is bound even in read-only mode, where the
    // adapter hides it.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.ivEditState = Utils.findRequiredViewAsType(source, R.id.iv_edit_state, "field 'ivEditState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.ivEditState = null;
  }
}
