/*
 * Connects the four views of one year row in the date list to the fields of its view holder, and
 * clears those fields again on unbind. The constructor finds each view by id inside the inflated
 * row and casts it to the field's type.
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
import com.syvonia.branedor.widget.NoScrollGridView;

public class AppointmentDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointmentDateAdapter.ViewHolder target;

  @UiThread
  public AppointmentDateAdapter$ViewHolder_ViewBinding(AppointmentDateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row layout lacks the id or the
    // view has another type, so the row layout must define all four ids.
    target.tvAppointmentName = Utils.findRequiredViewAsType(source, R.id.tv_appointment_name, "field 'tvAppointmentName'", TextView.class);
    target.tvAppointmentDate = Utils.findRequiredViewAsType(source, R.id.tv_appointment_date, "field 'tvAppointmentDate'", TextView.class);
    target.llTopDate = Utils.findRequiredViewAsType(source, R.id.ll_top_date, "field 'llTopDate'", LinearLayout.class);
    target.nsgAppointmentDate = Utils.findRequiredViewAsType(source, R.id.nsg_appointment_date, "field 'nsgAppointmentDate'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDateAdapter.ViewHolder target = this.target;
    // Unbinding is allowed only once. The target reference is dropped first, so a second call ends
    // up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppointmentName = null;
    target.tvAppointmentDate = null;
    target.llTopDate = null;
    target.nsgAppointmentDate = null;
  }
}
