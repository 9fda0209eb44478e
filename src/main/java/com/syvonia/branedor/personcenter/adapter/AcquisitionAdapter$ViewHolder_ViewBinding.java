/*
 * Fills the four view fields of an AcquisitionAdapter.ViewHolder from its row view and clears them
 * again on unbind. Every lookup is required, so a layout that lacks one of the ids makes the
 * constructor throw.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds the service, total and remaining views of one purchased service.
 */
public class AcquisitionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a later unbind sees null and throws IllegalStateException.
   */
  private AcquisitionAdapter.ViewHolder target;

  @UiThread
  public AcquisitionAdapter$ViewHolder_ViewBinding(AcquisitionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup stands alone, so their order does not matter. The description string names the
    // field in the error for a missing view.
    target.llItemOrderContext = Utils.findRequiredViewAsType(source, R.id.ll_item_order_context, "field 'llItemOrderContext'", LinearLayout.class);
    target.tvItemService = Utils.findRequiredViewAsType(source, R.id.tv_item_service, "field 'tvItemService'", TextView.class);
    target.tvItemTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_total_number, "field 'tvItemTotalNumber'", TextView.class);
    target.itemTvRemainNumber = Utils.findRequiredViewAsType(source, R.id.item_tv_remain_number, "field 'itemTvRemainNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcquisitionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemOrderContext = null;
    target.tvItemService = null;
    target.tvItemTotalNumber = null;
    target.itemTvRemainNumber = null;
  }
}
