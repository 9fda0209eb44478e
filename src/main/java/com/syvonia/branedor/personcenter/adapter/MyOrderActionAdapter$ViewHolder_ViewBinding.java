/*
 * Connects the three-argument and two-argument ends of one order-action row: the constructor looks
 * up each child view of an inflated row by resource id and stores it in a
 * MyOrderActionAdapter.ViewHolder, and unbind() later clears those same fields. The binding keeps
 * a reference to its holder only between these two calls, so unbind() can succeed at most once per
 * binding.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class MyOrderActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderActionAdapter.ViewHolder target;

  /**
   * Each lookup fails at once if the id is absent from the row layout or the found view is not of
   * the requested class, so a layout edit that removes or retypes one of these views breaks row
   * creation.
   */
  @UiThread
  public MyOrderActionAdapter$ViewHolder_ViewBinding(MyOrderActionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvItemContext = Utils.findRequiredViewAsType(source, R.id.cv_item_context, "field 'cvItemContext'", CardView.class);
    target.llItemOrderContext = Utils.findRequiredViewAsType(source, R.id.ll_item_order_context, "field 'llItemOrderContext'", LinearLayout.class);
    target.itemTvRemainName = Utils.findRequiredViewAsType(source, R.id.item_tv_remain_name, "field 'itemTvRemainName'", TextView.class);
    target.itemTvRemainNumber = Utils.findRequiredViewAsType(source, R.id.item_tv_remain_number, "field 'itemTvRemainNumber'", TextView.class);
    target.tvItemService = Utils.findRequiredViewAsType(source, R.id.tv_item_service, "field 'tvItemService'", TextView.class);
    target.tvItemTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_total_number, "field 'tvItemTotalNumber'", TextView.class);
    target.tvItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_item_service_name, "field 'tvItemServiceName'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_service_action, "field 'tvItemPrice'", TextView.class);
    target.tvItemServiceProceed = Utils.findRequiredViewAsType(source, R.id.tv_item_service_proceed, "field 'tvItemServiceProceed'", TextView.class);
  }

  /**
   * Callers that override this must call through, since it is the only place the holder's view
   * fields are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyOrderActionAdapter.ViewHolder target = this.target;
    // A second call finds the reference already nulled and throws, which makes double unbinding a
    // loud error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer holds the holder even if a later
    // step were to fail.
    this.target = null;

    target.cvItemContext = null;
    target.llItemOrderContext = null;
    target.itemTvRemainName = null;
    target.itemTvRemainNumber = null;
    target.tvItemService = null;
    target.tvItemTotalNumber = null;
    target.tvItemServiceName = null;
    target.tvItemPrice = null;
    target.tvItemServiceProceed = null;
  }
}
