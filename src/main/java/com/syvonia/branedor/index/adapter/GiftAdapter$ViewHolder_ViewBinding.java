/*
 * Fills the eight view fields of a GiftAdapter.ViewHolder from an inflated row and later clears
 * them again. The constructor looks up each view by id under the row passed as source and stores
 * it in the holder. unbind drops the holder reference first and then nulls every field, so it can
 * run only once per binding.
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

public class GiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as already cleared.
   */
  private GiftAdapter.ViewHolder target;

  @UiThread
  public GiftAdapter$ViewHolder_ViewBinding(GiftAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row or
    // its view has another type, so the layout must contain all eight ids.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvPreferentialName = Utils.findRequiredViewAsType(source, R.id.tv_preferential_name, "field 'tvPreferentialName'", TextView.class);
    target.llOtherContext = Utils.findRequiredViewAsType(source, R.id.ll_other_context, "field 'llOtherContext'", LinearLayout.class);
    target.tvPriceCurrent = Utils.findRequiredViewAsType(source, R.id.tv_price_current, "field 'tvPriceCurrent'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.ivBuyLg = Utils.findRequiredViewAsType(source, R.id.iv_buy_lg, "field 'ivBuyLg'", ImageView.class);
    target.lineItemGray = Utils.findRequiredView(source, R.id.line_item_gray, "field 'lineItemGray'");
    target.lineItemGrayBottom = Utils.findRequiredView(source, R.id.line_item_gray_bottom, "field 'lineItemGrayBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorName = null;
    target.tvPreferentialName = null;
    target.llOtherContext = null;
    target.tvPriceCurrent = null;
    target.tvPriceOld = null;
    target.ivBuyLg = null;
    target.lineItemGray = null;
    target.lineItemGrayBottom = null;
  }
}
