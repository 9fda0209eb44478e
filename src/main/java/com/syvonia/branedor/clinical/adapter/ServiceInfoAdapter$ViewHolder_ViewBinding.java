/*
 * Assigns a package row's name, content and two price text views to the holder's fields, and
 * unbind clears them. Binding fails with the field's name if a view is missing or has the wrong
 * type.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds the name, content and price views of one package row.
 */
public class ServiceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceInfoAdapter.ViewHolder target;

  @UiThread
  public ServiceInfoAdapter$ViewHolder_ViewBinding(ServiceInfoAdapter.ViewHolder target, View source) {
    // Kept so unbind can null the same holder's fields.
    this.target = target;

    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvIncludeContext = Utils.findRequiredViewAsType(source, R.id.tv_include_context, "field 'tvIncludeContext'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvServicePriceOld = Utils.findRequiredViewAsType(source, R.id.tv_service_price_old, "field 'tvServicePriceOld'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceInfoAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceName = null;
    target.tvIncludeContext = null;
    target.tvServicePrice = null;
    target.tvServicePriceOld = null;
  }
}
