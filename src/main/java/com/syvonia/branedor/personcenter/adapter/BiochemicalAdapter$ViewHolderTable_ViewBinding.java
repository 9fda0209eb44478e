/*
 * Fills the name, number and unit TextViews and the state ImageView of
 * BiochemicalAdapter.ViewHolderTable from a table row view, looking each one up by id. A missing
 * id or a view of another type fails at once. unbind nulls the same four fields and may be called
 * only once.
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

public class BiochemicalAdapter$ViewHolderTable_ViewBinding implements Unbinder {
  private BiochemicalAdapter.ViewHolderTable target;

  @UiThread
  public BiochemicalAdapter$ViewHolderTable_ViewBinding(BiochemicalAdapter.ViewHolderTable target,
      View source) {
    this.target = target;

    target.tvItemTrName = Utils.findRequiredViewAsType(source, R.id.tv_item_tr_name, "field 'tvItemTrName'", TextView.class);
    target.tvItemTrNum = Utils.findRequiredViewAsType(source, R.id.tv_item_tr_num, "field 'tvItemTrNum'", TextView.class);
    // This is the only non-text view here, so a layout where this id is not an ImageView fails on
    // this line.
    target.ivNumState = Utils.findRequiredViewAsType(source, R.id.iv_num_state, "field 'ivNumState'", ImageView.class);
    target.tvItemTrUnit = Utils.findRequiredViewAsType(source, R.id.tv_item_tr_unit, "field 'tvItemTrUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiochemicalAdapter.ViewHolderTable target = this.target;
    // A null target means unbind has already run, and the exception makes a double unbind visible
    // instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTrName = null;
    target.tvItemTrNum = null;
    target.ivNumState = null;
    target.tvItemTrUnit = null;
  }
}
