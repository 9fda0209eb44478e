/*
 * Fills the time, name and state text fields of a ComplaintAdapter.ViewHolder from its row and
 * nulls them on unbind. All three views are required, so a row that lacks one makes the
 * constructor throw with the field named.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds the date, name and state views of one disease row.
 */
public class ComplaintAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, after which a second unbind throws.
   */
  private ComplaintAdapter.ViewHolder target;

  @UiThread
  public ComplaintAdapter$ViewHolder_ViewBinding(ComplaintAdapter.ViewHolder target, View source) {
    this.target = target;

    // The time view is bound for every row, even though the adapter hides it whenever an entry's
    // showTime flag is off.
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemState = Utils.findRequiredViewAsType(source, R.id.tv_item_state, "field 'tvItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTime = null;
    target.tvItemName = null;
    target.tvItemState = null;
  }
}
