/*
 * Connects the container and the three text views of one date cell to the fields of its view
 * holder, and clears those fields again on unbind. Each view is found by id in the inflated cell
 * and cast to the field's type.
 */
package com.syvonia.branedor.clinical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class AppointmentDateShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointmentDateShowAdapter.ViewHolder target;

  @UiThread
  public AppointmentDateShowAdapter$ViewHolder_ViewBinding(AppointmentDateShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception naming the field, so the cell
    // layout must define all four ids.
    target.llAppointmentDate = Utils.findRequiredViewAsType(source, R.id.ll_appointment_date, "field 'llAppointmentDate'", LinearLayout.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvWeek = Utils.findRequiredViewAsType(source, R.id.item_tv_week, "field 'itemTvWeek'", TextView.class);
    target.itemTvEnableAppoint = Utils.findRequiredViewAsType(source, R.id.item_tv_enable_appoint, "field 'itemTvEnableAppoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDateShowAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed. Nulling target first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAppointmentDate = null;
    target.itemTvTime = null;
    target.itemTvWeek = null;
    target.itemTvEnableAppoint = null;
  }
}
