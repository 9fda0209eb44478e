/*
 * Assigns a package row's doctor name, package name, both price views and the buy image to the
 * holder's fields; unbind sets them back to null. findRequiredViewAsType throws if a view is
 * missing or has the wrong type, naming the field in its message.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds the views of one package row, its buy image included.
 */
public class ServiceDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceDoctorAdapter.ViewHolder target;

  @UiThread
  public ServiceDoctorAdapter$ViewHolder_ViewBinding(ServiceDoctorAdapter.ViewHolder target, View source) {
    // Kept so unbind can null the same holder's fields.
    this.target = target;

    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvPreferentialName = Utils.findRequiredViewAsType(source, R.id.tv_preferential_name, "field 'tvPreferentialName'", TextView.class);
    target.tvPriceCurrent = Utils.findRequiredViewAsType(source, R.id.tv_price_current, "field 'tvPriceCurrent'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.ivBuyLg = Utils.findRequiredViewAsType(source, R.id.iv_buy_lg, "field 'ivBuyLg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDoctorAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorName = null;
    target.tvPreferentialName = null;
    target.tvPriceCurrent = null;
    target.tvPriceOld = null;
    target.ivBuyLg = null;
  }
}
