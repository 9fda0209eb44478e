/*
 * Connects the order-list row layout to MyOrderAdapter.ViewHolder: the constructor resolves each
 * child view by resource id and writes it into the holder, and unbind() nulls those fields and
 * drops the holder. The binding is single-use, since after unbinding its holder reference is gone
 * and a repeat call throws.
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

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLlHead = Utils.findRequiredViewAsType(source, R.id.item_ll_head, "field 'itemLlHead'", LinearLayout.class);
    target.tvPromptRefund = Utils.findRequiredViewAsType(source, R.id.head_tv_prompt_refund, "field 'tvPromptRefund'", TextView.class);
    target.itemTvOrderTime = Utils.findRequiredViewAsType(source, R.id.item_tv_order_time, "field 'itemTvOrderTime'", TextView.class);
    target.itemTvOrderState = Utils.findRequiredViewAsType(source, R.id.item_tv_order_state, "field 'itemTvOrderState'", TextView.class);
    target.itemTvServiceContext = Utils.findRequiredViewAsType(source, R.id.item_tv_service_context, "field 'itemTvServiceContext'", TextView.class);
    target.itemTvSumName = Utils.findRequiredViewAsType(source, R.id.item_tv_sum_name, "field 'itemTvSumName'", TextView.class);
    target.itemTvSum = Utils.findRequiredViewAsType(source, R.id.item_tv_sum, "field 'itemTvSum'", TextView.class);
    target.llPriceOrder = Utils.findRequiredViewAsType(source, R.id.ll_price_order, "field 'llPriceOrder'", LinearLayout.class);
    // Only a plain View lookup is done here because the holder field is declared as View, so any
    // widget type at this id is accepted.
    target.linePayTop = Utils.findRequiredView(source, R.id.line_pay_top, "field 'linePayTop'");
    target.tvItemPay = Utils.findRequiredViewAsType(source, R.id.tv_item_pay, "field 'tvItemPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.ViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be collected even while the holder itself is still
    // referenced elsewhere.
    target.itemLlHead = null;
    target.tvPromptRefund = null;
    target.itemTvOrderTime = null;
    target.itemTvOrderState = null;
    target.itemTvServiceContext = null;
    target.itemTvSumName = null;
    target.itemTvSum = null;
    target.llPriceOrder = null;
    target.linePayTop = null;
    target.tvItemPay = null;
  }
}
