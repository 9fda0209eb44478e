/*
 * Generated Butter Knife binder for SelectionPriceRewardAdapter.ViewHolder. It binds the single
 * price text view and clears it again on unbind().
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds the text view of one reward amount.
 */
public class SelectionPriceRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind() so a second call throws.
   */
  private SelectionPriceRewardAdapter.ViewHolder target;

  @UiThread
  public SelectionPriceRewardAdapter$ViewHolder_ViewBinding(SelectionPriceRewardAdapter.ViewHolder target, View source) {
    this.target = target;

    // The price text is found under the id tv_department_name, so the grid cell layout must
    // contain a TextView with that id.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionPriceRewardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its field so a repeated unbind() is rejected.
    this.target = null;

    target.tvPrice = null;
  }
}
