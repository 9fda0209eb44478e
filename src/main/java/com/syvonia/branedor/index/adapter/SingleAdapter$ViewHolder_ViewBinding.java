/*
 * Fills a SingleAdapter.ViewHolder with the six views of an inflated row and empties it again.
 * Each id is resolved under source and stored, typed, in the holder. unbind first takes and clears
 * the stored holder, so a second call throws. It then nulls each field so the holder no longer
 * refers to the row's views.
 */
package com.syvonia.branedor.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SingleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleAdapter.ViewHolder target;

  @UiThread
  public SingleAdapter$ViewHolder_ViewBinding(SingleAdapter.ViewHolder target, View source) {
    this.target = target;

    // If any id is absent or its view is not the expected type, the lookup throws with a message
    // naming the quoted field.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvPreferentialName = Utils.findRequiredViewAsType(source, R.id.tv_preferential_name, "field 'tvPreferentialName'", TextView.class);
    target.llOtherContext = Utils.findRequiredViewAsType(source, R.id.ll_other_context, "field 'llOtherContext'", LinearLayout.class);
    target.tvPriceCurrent = Utils.findRequiredViewAsType(source, R.id.tv_price_current, "field 'tvPriceCurrent'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.ivBuyLg = Utils.findRequiredViewAsType(source, R.id.iv_buy_lg, "field 'ivBuyLg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorName = null;
    target.tvPreferentialName = null;
    target.llOtherContext = null;
    target.tvPriceCurrent = null;
    target.tvPriceOld = null;
    target.ivBuyLg = null;
  }
}
