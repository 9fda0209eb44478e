/*
 * Finds the views of an AppointmentDetailActivity layout, assigns them to the activity's fields,
 * and clears them again on unbind. The constructor looks up each view under a source root and
 * casts it to the widget type the field expects. Three views get a debouncing click listener that
 * forwards to the activity's onClick: the back image, the doctor-info row and the address row.
 * Those three are also kept in this object's fields so unbind can detach their listeners. unbind
 * may run once; afterwards every bound field on the activity is null.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class AppointmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what lets a second unbind detect that the bindings are
   * already cleared.
   */
  private AppointmentDetailActivity target;

  /**
   * Held only so unbind can remove the back button's listener; the other two view fields do the
   * same for the doctor-info row and the address row.
   */
  private View view2131296485;

  private View view2131297375;

  private View view2131296995;

  @UiThread
  public AppointmentDetailActivity_ViewBinding(AppointmentDetailActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDetailActivity_ViewBinding(final AppointmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout has no view with this id, so
    // a layout that drops a required view fails here instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the activity has to tell the source apart
        // by the view's id.
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivDoctorHead = Utils.findRequiredViewAsType(source, R.id.iv_doctor_head, "field 'ivDoctorHead'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_doctor_info, "field 'rlDoctorInfo' and method 'onClick'");
    target.rlDoctorInfo = Utils.castView(view, R.id.rl_doctor_info, "field 'rlDoctorInfo'", RelativeLayout.class);
    view2131297375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tvInterviewTime'", TextView.class);
    target.tvInterviewAdress = Utils.findRequiredViewAsType(source, R.id.tv_interview_adress, "field 'tvInterviewAdress'", TextView.class);
    target.ivMapTag = Utils.findRequiredViewAsType(source, R.id.iv_map_tag, "field 'ivMapTag'", ImageView.class);
    target.tvAddressContext = Utils.findRequiredViewAsType(source, R.id.tv_address_context, "field 'tvAddressContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address_context, "field 'llAddressContext' and method 'onClick'");
    // The view is cast to RelativeLayout; if the layout declares this id as a different widget
    // type, castView throws.
    target.llAddressContext = Utils.castView(view, R.id.ll_address_context, "field 'llAddressContext'", RelativeLayout.class);
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDivingLine = Utils.findRequiredViewAsType(source, R.id.tv_diving_line, "field 'tvDivingLine'", TextView.class);
    target.tvSubwayLine = Utils.findRequiredViewAsType(source, R.id.tv_subway_line, "field 'tvSubwayLine'", TextView.class);
    target.tvBusLine = Utils.findRequiredViewAsType(source, R.id.tv_bus_line, "field 'tvBusLine'", TextView.class);
    target.tvAttentionLine = Utils.findRequiredViewAsType(source, R.id.tv_attention_line, "field 'tvAttentionLine'", TextView.class);
    target.tvCustomerLine = Utils.findRequiredViewAsType(source, R.id.tv_customer_line, "field 'tvCustomerLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDetailActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind hit the check above.
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.ivDoctorHead = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.rlDoctorInfo = null;
    target.tvInterviewTime = null;
    target.tvInterviewAdress = null;
    target.ivMapTag = null;
    target.tvAddressContext = null;
    target.llAddressContext = null;
    target.tvDivingLine = null;
    target.tvSubwayLine = null;
    target.tvBusLine = null;
    target.tvAttentionLine = null;
    target.tvCustomerLine = null;

    // Detaching the listeners drops the anonymous listeners, which keep a reference to the
    // activity through the captured target.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
  }
}
