/*
 * Binds the three text views of an order-detail row into OrderDetailListAdapter.ViewHolder by
 * resource id, and unbind() later clears them and drops the holder. The binding works once, since
 * a second unbind finds no holder and throws.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class OrderDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailListAdapter.ViewHolder target;

  /**
   * Fails at once if any of the three ids is missing from the row or is not a TextView.
   */
  @UiThread
  public OrderDetailListAdapter$ViewHolder_ViewBinding(OrderDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemServiceType = Utils.findRequiredViewAsType(source, R.id.tv_item_service_type, "field 'tvItemServiceType'", TextView.class);
    target.tvItemDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_name, "field 'tvItemDoctorName'", TextView.class);
    target.tvItemServiceContext = Utils.findRequiredViewAsType(source, R.id.tv_item_service_context, "field 'tvItemServiceContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailListAdapter.ViewHolder target = this.target;
    // Cleared before the fields are nulled, so the binding holds no holder once unbinding begins.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemServiceType = null;
    target.tvItemDoctorName = null;
    target.tvItemServiceContext = null;
  }
}
