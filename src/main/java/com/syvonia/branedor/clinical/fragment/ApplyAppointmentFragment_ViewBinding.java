/*
 * Binds the views of an ApplyAppointmentFragment layout to the fragment's fields and sends clicks
 * on four of them (rlSelectionItem, llAddressContext, btnAppointment, tvMoreScheduling) to the
 * fragment's single onClick. The constructor finds each view by id in the source view and casts it
 * to its field's type. For the clickable views it also keeps its own reference, so that unbind can
 * detach their listeners later. unbind nulls both the fragment's fields and these references, and
 * it works only once per binding.
 */
package com.syvonia.branedor.clinical.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollListView;

public class ApplyAppointmentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; a null value means this binding has already been
   * cleared.
   */
  private ApplyAppointmentFragment target;

  /**
   * These are kept apart from the fragment's fields because unbind nulls those fields first but
   * still needs these views to remove their click listeners.
   */
  private View rlSelectionItemView;
  private View llAddressContextView;
  private View btnAppointmentView;
  private View tvMoreSchedulingView;

  @UiThread
  public ApplyAppointmentFragment_ViewBinding(final ApplyAppointmentFragment target, View source) {
    this.target = target;

    View view;
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.tvAddressSelection = Utils.findRequiredViewAsType(source, R.id.tv_address_selection, "field 'tvAddressSelection'", TextView.class);
    // findRequiredView throws if the id is missing from the source layout, and the description
    // string goes into that error message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.rl_selection_item, "field 'rlSelectionItem' and method 'onClick'");
    target.rlSelectionItem = Utils.castView(view, R.id.rl_selection_item, "field 'rlSelectionItem'", RelativeLayout.class);
    rlSelectionItemView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onClick once; the view's id tells onClick which control was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddressContext = Utils.findRequiredViewAsType(source, R.id.tv_address_context, "field 'tvAddressContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address_context, "field 'llAddressContext' and method 'onClick'");
    target.llAddressContext = Utils.castView(view, R.id.ll_address_context, "field 'llAddressContext'", LinearLayout.class);
    llAddressContextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nslvDateAppointment = Utils.findRequiredViewAsType(source, R.id.nslv_date_appointment, "field 'nslvDateAppointment'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.btn_appointment, "field 'btnAppointment' and method 'onClick'");
    target.btnAppointment = Utils.castView(view, R.id.btn_appointment, "field 'btnAppointment'", Button.class);
    btnAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_scheduling, "field 'tvMoreScheduling' and method 'onClick'");
    target.tvMoreScheduling = Utils.castView(view, R.id.tv_more_scheduling, "field 'tvMoreScheduling'", TextView.class);
    tvMoreSchedulingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only this view is bound as a plain View, so no cast is needed.
    target.lineBottomGap = Utils.findRequiredView(source, R.id.line_bottom_gap, "field 'lineBottomGap'");
    target.llAppointmentContext = Utils.findRequiredViewAsType(source, R.id.ll_appointment_context, "field 'llAppointmentContext'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAppointmentFragment target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightArrow = null;
    target.tvAddressSelection = null;
    target.rlSelectionItem = null;
    target.tvAddressContext = null;
    target.llAddressContext = null;
    target.nslvDateAppointment = null;
    target.btnAppointment = null;
    target.tvMoreScheduling = null;
    target.lineBottomGap = null;
    target.llAppointmentContext = null;
    target.tvNoData = null;

    // Removing the listeners means the views no longer hold listeners that refer to the fragment.
    rlSelectionItemView.setOnClickListener(null);
    rlSelectionItemView = null;
    llAddressContextView.setOnClickListener(null);
    llAddressContextView = null;
    btnAppointmentView.setOnClickListener(null);
    btnAppointmentView = null;
    tvMoreSchedulingView.setOnClickListener(null);
    tvMoreSchedulingView = null;
  }
}
