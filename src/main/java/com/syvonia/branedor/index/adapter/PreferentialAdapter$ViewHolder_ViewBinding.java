/*
 * Connects a PreferentialAdapter.ViewHolder to the six views of an inflated row and later
 * disconnects it. The constructor resolves each id under source and writes the typed view into the
 * holder. unbind clears the stored holder before nulling its fields, so a second call finds null
 * and throws instead of running again.
 */
package com.syvonia.branedor.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class PreferentialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreferentialAdapter.ViewHolder target;

  @UiThread
  public PreferentialAdapter$ViewHolder_ViewBinding(PreferentialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, stops binding with an exception that names the
    // quoted field.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvPreferentialName = Utils.findRequiredViewAsType(source, R.id.tv_preferential_name, "field 'tvPreferentialName'", TextView.class);
    target.tvPreferentialContext = Utils.findRequiredViewAsType(source, R.id.tv_preferential_context, "field 'tvPreferentialContext'", TextView.class);
    target.tvPriceCurrent = Utils.findRequiredViewAsType(source, R.id.tv_price_current, "field 'tvPriceCurrent'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.ivBuyLg = Utils.findRequiredViewAsType(source, R.id.iv_buy_lg, "field 'ivBuyLg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorName = null;
    target.tvPreferentialName = null;
    target.tvPreferentialContext = null;
    target.tvPriceCurrent = null;
    target.tvPriceOld = null;
    target.ivBuyLg = null;
  }
}
