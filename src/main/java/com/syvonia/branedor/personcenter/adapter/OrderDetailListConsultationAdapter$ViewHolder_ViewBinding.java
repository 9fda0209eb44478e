/*
 * Fills the service-type, doctor-name and service-context text fields of an
 * OrderDetailListConsultationAdapter.ViewHolder from its row, and nulls them again on unbind.
 * Every lookup is required, so a row missing any of the three ids makes the constructor throw with
 * the field's description.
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
 * Binds the package, doctor and amount views of one consultation row.
 */
public class OrderDetailListConsultationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and holding null marks the binding as released.
   */
  private OrderDetailListConsultationAdapter.ViewHolder target;

  @UiThread
  public OrderDetailListConsultationAdapter$ViewHolder_ViewBinding(OrderDetailListConsultationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemServiceType = Utils.findRequiredViewAsType(source, R.id.tv_item_service_type, "field 'tvItemServiceType'", TextView.class);
    target.tvItemDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_name, "field 'tvItemDoctorName'", TextView.class);
    target.tvItemServiceContext = Utils.findRequiredViewAsType(source, R.id.tv_item_service_context, "field 'tvItemServiceContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailListConsultationAdapter.ViewHolder target = this.target;
    // A second unbind finds null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemServiceType = null;
    target.tvItemDoctorName = null;
    target.tvItemServiceContext = null;
  }
}
