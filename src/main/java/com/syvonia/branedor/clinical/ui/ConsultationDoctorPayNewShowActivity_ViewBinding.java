/*
 * Binds the views of ConsultationDoctorPayNewShowActivity's layout to the fields of that activity,
 * and clears those fields again in unbind. Each of the fifteen views is found by id under a root
 * view and cast to its field's type in one step. No click listeners are attached, so no view here
 * forwards clicks to the activity's onClick. unbind may run once per binding; a second call
 * throws.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ConsultationDoctorPayNewShowActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks a binding that has already been cleared.
   */
  private ConsultationDoctorPayNewShowActivity target;

  @UiThread
  public ConsultationDoctorPayNewShowActivity_ViewBinding(
      ConsultationDoctorPayNewShowActivity target) {
    // Searches the window's decor view, so the content layout must already be set; otherwise the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationDoctorPayNewShowActivity_ViewBinding(
      ConsultationDoctorPayNewShowActivity target, View source) {
    this.target = target;

    // Each lookup fails straight away if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.commentFreamentBack = Utils.findRequiredViewAsType(source, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    target.tvRestLoad = Utils.findRequiredViewAsType(source, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    target.tvConsultationReject = Utils.findRequiredViewAsType(source, R.id.tv_consultation_reject, "field 'tvConsultationReject'", TextView.class);
    target.tvConsultationAgree = Utils.findRequiredViewAsType(source, R.id.tv_consultation_agree, "field 'tvConsultationAgree'", TextView.class);
    target.llConsultationAction = Utils.findRequiredViewAsType(source, R.id.ll_consultation_action, "field 'llConsultationAction'", LinearLayout.class);
    target.lvConsultationPay = Utils.findRequiredViewAsType(source, R.id.lv_consultation_pay, "field 'lvConsultationPay'", ListView.class);
    target.tvFailurePay = Utils.findRequiredViewAsType(source, R.id.tv_failure_pay, "field 'tvFailurePay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be nulled after the instance reference is dropped.
    ConsultationDoctorPayNewShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call to unbind throws instead of repeating the work.
    this.target = null;

    // Nulling each field lets the activity's views be released; after this, any access to them
    // from the activity meets null.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.ivStateHead = null;
    target.tvShowContext = null;
    target.llCommonLoading = null;
    target.ivStateTransitionHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.tvConsultationReject = null;
    target.tvConsultationAgree = null;
    target.llConsultationAction = null;
    target.lvConsultationPay = null;
    target.tvFailurePay = null;
  }
}
